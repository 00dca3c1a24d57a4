/*
 * Wraps a list of categories as an array list of category items, one item per category, and keeps
 * the given list in a field.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ItemList2 extends ArrayList<CategoryItem> {

    public final List categories;

    public ItemList2(OnboardingViewModel vm, List categories) {
        super();
        this.categories = categories;
        for (Object category : ((List<Category>)categories)) {
            this.add(new CategoryItem(((Category)category).categoryId, ((Category)category).title));
        }
    }
}
