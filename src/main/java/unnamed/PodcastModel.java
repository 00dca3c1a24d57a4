package unnamed;

/** A podcast of a list (the subscriptions list, the stored podcast rows): the lists' PodcastModel2 under its other name. */
public class PodcastModel extends PodcastModel2 {

    public PodcastModel(String id, String title) {
        this(id, title, null, null, null, false, false, false, 0, 0, false);
    }

    public PodcastModel(String id, String title, String imageUrl, String description, String shareUrl,
                        boolean exclusiveBudget, boolean richBudget, boolean hasNewEpisode, int episodes,
                        int subscribers, boolean isSubscribed) {
        super(id, title, imageUrl, description, shareUrl, exclusiveBudget, richBudget, hasNewEpisode, episodes,
                subscribers, isSubscribed);
    }
}
