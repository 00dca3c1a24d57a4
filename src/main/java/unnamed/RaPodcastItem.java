package unnamed;

import java.util.List;

/** A Discover row of a row of the extra (rich audio) podcasts (type 6). */
public class RaPodcastItem extends FeedItem {
    public final List<PodcastModel2> data;

    public RaPodcastItem(List<PodcastModel2> data) {
        super(6);
        this.data = data;
    }
}
