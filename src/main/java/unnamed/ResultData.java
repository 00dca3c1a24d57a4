package unnamed;

/** A compilation as the server sends it in a Discover block (ArtistItem) or alone; name is its title. */
public class ResultData {
    public final String id;
    public final String name;
    public final String imageUrl;
    public final String description;
    public final String link;

    public ResultData(String id, String name, String imageUrl, String description, String link) {
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
        this.description = description;
        this.link = link;
    }
}
