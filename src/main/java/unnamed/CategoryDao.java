package unnamed;

/**
 * The category DAO (tables category and podcast_category).
 */
public interface CategoryDao {
    void insertCategories(java.util.List<Category> categories);nn    void insertCategoriesOrAbort(java.util.List<Category> categories);nn    void updatePodcastCategories(String podcastId, java.util.List<PodcastCategory> categories);n}
