package unnamed;

import java.util.List;

/**
 * The category DAO (tables category and podcast_category).
 */
public interface CategoryDao {
    void insertCategories(List<Category> categories);

    void insertCategoriesOrAbort(List<Category> categories);

    void updatePodcastCategories(String podcastId, List<PodcastCategory> podcastCategories);
}
