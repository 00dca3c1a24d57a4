package unnamed;

/**
 * One row of the Discover feed. {@link #viewType} says what it shows (0 episode, 2 compilations,
 * 3 banner, 4 podcasts, 5 series, 6 extra podcasts); the row types add their data. A stored row
 * keeps its place in the feed and the related entity's id, image, link and colour.
 */
public class DiscoverItem {

    public final int viewType;
    public int position;
    public String id;
    public String imageUrl;
    public String link;
    public int color;

    public DiscoverItem(int viewType) {
        this.viewType = viewType;
    }

    public DiscoverItem(int viewType, int position, String id, String imageUrl, String link, int color) {
        this.viewType = viewType;
        this.position = position;
        this.id = id;
        this.imageUrl = imageUrl;
        this.link = link;
        this.color = color;
    }
}
