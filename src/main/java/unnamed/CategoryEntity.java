package unnamed;

/**
 * A category as GET categories lists it (the columns of the category table).
 */
public class CategoryEntity {

    public String id;
    public String parentId;
    public String title;
    public int icon;
    public int type;
    public String imageUrl;
}
