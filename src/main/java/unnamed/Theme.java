package unnamed;

/** A theme as a replayed bookmark action left it on the server: its id and whether it is bookmarked. */
public class Theme {
    public final String id;
    public final boolean isBookmarked;

    public Theme(String id, boolean isBookmarked) {
        this.id = id;
        this.isBookmarked = isBookmarked;
    }
}
