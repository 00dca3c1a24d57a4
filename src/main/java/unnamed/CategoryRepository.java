package unnamed;

/**
 * The category repository's store: dao, the category DAO.
 */
public class CategoryRepository {
    public final CategoryDao dao;

    public CategoryRepository(CategoryDao dao) {
        this.dao = dao;
    }
}
