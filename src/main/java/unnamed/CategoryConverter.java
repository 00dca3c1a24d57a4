package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Turns the server's categories (CategoryEntity) into rows of the category table, in order. */
public class CategoryConverter {
    public static final Object lock = new Object();
    public static CategoryConverter instance;

    public List<Category> convert(List<CategoryEntity> categories) {
        List<Category> rows = new ArrayList<>(categories.size());
        for (CategoryEntity c : categories) {
            rows.add(new Category(c.id, c.parentId, c.title, c.icon, c.type, c.imageUrl));
        }
        return rows;
    }
}
