/*
 * Holds a category in one of two forms: an id, title and series list, or a category-table row with
 * parent id, icon, type and image URL. The row constructor passes a null series to the first form,
 * so categoryId and id both hold the row id.
 */
package unnamed;

import java.util.List;

public class Category {
    public final String categoryId;
    public final List<String> series;
    public final String title;
    /** The category table's columns (the category search reads and writes them). */
    public String id;
    public String parentId;
    public int icon;
    public int type;
    public String imageUrl;

    public Category(String categoryId, String title, List<String> series) {
        this.categoryId = categoryId;
        this.title = title;
        this.series = series;
    }

    /** A row of the category table. */
    public Category(String id, String parentId, String title, int icon, int type, String imageUrl) {
        this(id, title, null);
        this.id = id;
        this.parentId = parentId;
        this.icon = icon;
        this.type = type;
        this.imageUrl = imageUrl;
    }

    public String toString() {
        return "{\"Category\":{\"id\":\"" + this.categoryId + "\", \"title\":\"" + this.title + "\", \"series\":" + this.series + "}}";
    }
}
