package unnamed;

import java.util.List;

/**
 * The category DAO's default methods as CategoryDaoImpl calls them: they are
 * PodcastDaoReplaceHelper's.
 */
public final class CategoryDaoDefaults {
    /** Replaces all categories with the given ones. */
    public static void insertCategoriesOrAbort(CategoryDao dao, List<Category> categories) {
        PodcastDaoReplaceHelper.deleteAllAndInsert(dao, categories);
    }

    /** Replaces a podcast's category links with the given ones. */
    public static void updatePodcastCategories(CategoryDao dao, String podcastId, List<PodcastCategory> podcastCategories) {
        PodcastDaoReplaceHelper.deleteByIdAndInsert(dao, podcastId, podcastCategories);
    }
}
