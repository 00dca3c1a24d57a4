package unnamed;

import java.util.List;

/**
 * A Discover row of more podcasts, shown in their own style (type 6).
 */
public class ExtraPodcastsDiscoverItem extends DiscoverItem {

    public final List<PodcastEntity> podcasts;

    public ExtraPodcastsDiscoverItem(List<PodcastEntity> podcasts) {
        super(6);
        this.podcasts = podcasts;
    }
}
