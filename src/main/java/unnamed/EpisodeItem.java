package unnamed;

/** A Discover row of one episode (type 0). */
public class EpisodeItem extends FeedItem {
    public final Episode2 data;

    public EpisodeItem(Episode2 data) {
        super(0);
        this.data = data;
    }
}
