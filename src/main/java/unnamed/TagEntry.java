/*
 * An immutable podcast row. TagConverter.convert builds one per PodcastData and pairs it with a
 * PodcastPersonalData carrying the same id, so the two lists line up index by index.
 */
package unnamed;

/**
 * Row of the podcast table.
 */
public class TagEntry {
    public final String id;
    /** The id again, under the name the discover writer reads it by. */
    public final String name;
    public final String title;
    public final String description;
    public final String imageUrl;
    public final boolean isExclusive;
    public final boolean isRichAudio;
    public final boolean hasNewEpisode;
    public final String link;
    public final long creationDate;
    public final int seasonsCount;
    public final int episodesCount;
    public final int subscriptionsCount;

    public TagEntry(String id, String title, String description, String imageUrl, boolean isExclusive, boolean isRichAudio, boolean hasNewEpisode, String link, long creationDate, int seasonsCount, int episodesCount, int subscriptionsCount) {
        this.id = id;
        // Copied from id rather than passed in, so the two fields can never hold different values.
        // A reader of either one sees the same key.
        this.name = id;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.isExclusive = isExclusive;
        this.isRichAudio = isRichAudio;
        this.hasNewEpisode = hasNewEpisode;
        this.link = link;
        this.creationDate = creationDate;
        this.seasonsCount = seasonsCount;
        this.episodesCount = episodesCount;
        this.subscriptionsCount = subscriptionsCount;
    }
}
