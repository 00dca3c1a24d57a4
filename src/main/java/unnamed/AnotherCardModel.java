package unnamed;

/** The premium paywall card shown in place of a locked theme's content (remote config payload). */
public final class AnotherCardModel {
    public final String title;
    public final String imageUrlLight;
    public final String imageUrlDark;
    public final String btnText;

    public AnotherCardModel(String title, String imageUrlLight, String imageUrlDark, String btnText) {
        this.title = title;
        this.imageUrlLight = imageUrlLight;
        this.imageUrlDark = imageUrlDark;
        this.btnText = btnText;
    }
}
