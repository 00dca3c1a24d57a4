/*
 * Holds one banner entity as a Discover item of type 3.
 */
package unnamed;

/**
 * A Discover banner (type 3).
 */
public class BannerDiscoverItem extends DiscoverItem {

    public final BannerRetrofitEntity banner;

    public BannerDiscoverItem(BannerRetrofitEntity banner) {
        super(3);
        this.banner = banner;
    }
}
