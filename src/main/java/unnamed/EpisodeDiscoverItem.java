package unnamed;

/**
 * A Discover row of one episode (type 0).
 */
public class EpisodeDiscoverItem extends DiscoverItem {

    public final EpisodeWithPodcastEntity episode;

    public EpisodeDiscoverItem(EpisodeWithPodcastEntity episode) {
        super(0);
        this.episode = episode;
    }
}
