package unnamed;

/** A compilation row as ArtistConverter makes it; name is the id again, as the discover writer reads it. */
public class ArtistEntry extends ArtistRecord {
    public final String name;

    public ArtistEntry(String id, String title, String imageUrl, String description, String link) {
        super(id, title, imageUrl, description, link);
        this.name = id;
    }
}
