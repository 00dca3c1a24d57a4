/*
 * Holds one compilation's id, title, image URL, description and link in final fields set once by
 * the constructor.
 */
package unnamed;

/**
 * Row of the compilation table.
 */
public class ArtistRecord {
    public final String id;
    public final String title;
    public final String imageUrl;
    public final String description;
    public final String link;

    public ArtistRecord(String id, String title, String imageUrl, String description, String link) {
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
        this.description = description;
        this.link = link;
    }
}
