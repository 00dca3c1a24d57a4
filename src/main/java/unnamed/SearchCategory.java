/*
 * A category row used to filter the search. equals compares all six fields, while hashCode uses
 * only id and title.
 */
package unnamed;

import java.util.Objects;

/** A category to filter the search by: a row of the category table. */
public class SearchCategory {
    public final String id;
    public final String parentId;
    public final String title;
    public final int icon;
    public final int type;
    public final String imageUrl;

    public SearchCategory(String id, String parentId, String title, int icon, int type, String imageUrl) {
        this.id = id;
        this.parentId = parentId;
        this.title = title;
        this.icon = icon;
        this.type = type;
        this.imageUrl = imageUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SearchCategory)) return false;
        SearchCategory that = (SearchCategory) o;
        return icon == that.icon && type == that.type && Objects.equals(id, that.id)
                && Objects.equals(parentId, that.parentId) && Objects.equals(title, that.title)
                && Objects.equals(imageUrl, that.imageUrl);
    }

    @Override
    public int hashCode() {
        // Only id and title are hashed, which stays consistent with equals because equal objects
        // share those fields. Categories that differ only in parent, icon, type or image share a
        // hash but still compare unequal.
        return Objects.hash(id, title);
    }
}
