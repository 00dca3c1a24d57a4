package unnamed;

/** A season as DiscoverInsertTask hands it to the season sink. */
public class SeasonRow {
    public final String id;
    public final String title;
    public final String imageUrl;
    public final int number;

    public SeasonRow(String id, String title, String imageUrl, int number) {
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
        this.number = number;
    }
}
