package unnamed;

import java.util.List;

/** A Discover row of a row of podcasts (type 4). */
public class PodcastItem extends FeedItem {
    public final List<PodcastModel2> data;

    public PodcastItem(List<PodcastModel2> data) {
        super(4);
        this.data = data;
    }
}
