package unnamed;

/** A season as a Discover block (SeasonItem) carries it. */
public class SeasonData {
    public final String id;
    public final String title;
    public final String imageUrl;
    public final int number;

    public SeasonData(String id, String title, String imageUrl, int number) {
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
        this.number = number;
    }
}
