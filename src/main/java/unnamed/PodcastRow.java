package unnamed;

/** A stored podcast as EntityConverter reads it: its id and title. */
public class PodcastRow {
    public final String id;
    public final String title;

    public PodcastRow(String id, String title) {
        this.id = id;
        this.title = title;
    }
}
