package unnamed;

/**
 * Row of podcast_category: a podcast filed under a category.
 */
public class PodcastCategory {
    public final String podcastId;
    public final String categoryId;

    public PodcastCategory(String podcastId, String categoryId) {
        this.podcastId = podcastId;
        this.categoryId = categoryId;
    }
}
