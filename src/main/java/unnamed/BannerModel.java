package unnamed;

/** A Discover banner as the screen shows it: its image, the link it opens and its background colour. */
public class BannerModel {
    /** The background colour of a banner that has none of its own. */
    public static final int NO_COLOR = -1429;

    public final String id;
    public final String imageUrl;
    public final String link;
    public final int backgroundColor;

    public BannerModel(String id, String imageUrl, String link, int backgroundColor) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.link = link;
        this.backgroundColor = backgroundColor;
    }
}
