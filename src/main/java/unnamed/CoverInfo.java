package unnamed;

/** A cover with its caption (a series' maintainer). */
public class CoverInfo {
    public final String imageUrl;
    public final String text;

    public CoverInfo(String imageUrl, String text) {
        this.imageUrl = imageUrl;
        this.text = text;
    }
}
