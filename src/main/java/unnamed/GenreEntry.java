/*
 * One series row with all fields final, so changing a series means building a new row.
 */
package unnamed;

/**
 * Row of the series table.
 */
public class GenreEntry {
    public final String id;
    /** The id again, under the name the discover writer reads it by. */
    public final String name;
    public final String title;
    public final String imageUrl;
    public final boolean isPremium;
    public final boolean isHidden;
    public final long duration;
    public final String trailerEpisodeId;
    public final String link;
    public final String description;

    /**
     * The argument order must match GenreConverter's call, since swapping two Strings or the two
     * booleans still compiles.
     */
    public GenreEntry(String id, String title, String imageUrl, boolean isPremium, boolean isHidden, long duration, String trailerEpisodeId, String link, String description) {
        this.id = id;
        // name is always copied from id rather than passed in, so the two never differ.
        this.name = id;
        this.title = title;
        this.imageUrl = imageUrl;
        this.isPremium = isPremium;
        this.isHidden = isHidden;
        this.duration = duration;
        this.trailerEpisodeId = trailerEpisodeId;
        this.link = link;
        this.description = description;
    }
}
