package unnamed;

import java.util.List;

/**
 * A Discover row of podcasts (type 4).
 */
public class PodcastsDiscoverItem extends DiscoverItem {

    public final List<PodcastEntity> podcasts;

    public PodcastsDiscoverItem(List<PodcastEntity> podcasts) {
        super(4);
        this.podcasts = podcasts;
    }
}
