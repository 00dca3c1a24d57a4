package unnamed;

/** A Discover row of a banner (type 3). */
public class BannerItem extends FeedItem {
    public final BannerModel data;

    public BannerItem(BannerModel data) {
        super(3);
        this.data = data;
    }
}
