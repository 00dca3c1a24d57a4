package unnamed;

/**
 * A compilation as read back from the compilation table (the row ArtistSink writes).
 */
public class ItemEntity extends ArtistRecord {
    public ItemEntity(String id, String title, String imageUrl, String description, String link) {
        super(id, title, imageUrl, description, link);
    }
}
