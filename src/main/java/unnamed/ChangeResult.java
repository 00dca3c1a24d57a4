/*
 * Immutable view of a series row with value equality. The constructor also fills a few fields that
 * are copies of, or derived from, its arguments, so equals and hashCode only need to look at the
 * stored inputs.
 */
package unnamed;

import java.util.Objects;

/** A series as the screens show it: a row of series_view. */
public class ChangeResult {
    public final String id;
    public final String title;
    public final String imageUrl;
    public final String description;
    public final String link;
    /** The whole series' length in ms, -1 when unknown. */
    public final long duration;
    /**
     * The same value is stored again in played.
     */
    public final long listenedDuration;
    /** How much of the series was played, in ms. */
    public final long played;
    public final boolean premium;
    /**
     * Derived as premium && locked: premium true with locked false gives false, and only both true
     * gives true.
     */
    public final boolean requiresPremium;
    public final boolean locked;
    public final boolean isSaved;
    /**
     * Always equal to isSaved, since both come from the same argument.
     */
    public final boolean saved;
    public final String podcastsTitle;
    public final String thesesTitle;
    public final String maintainerTitle;
    /** The trailer episode to play from the series screen. */
    public final String episodes;
    /**
     * Holds the same trailer episode id as episodes.
     */
    public final String trailerUrl;

    /**
     * Each argument is stored as given, except that listenedDuration, isSaved and trailerEpisodeId
     * each fill two fields, and requiresPremium is computed.
     */
    public ChangeResult(String id, String title, String imageUrl, String description, String link, long duration,
                        long listenedDuration, boolean premium, boolean locked, boolean isSaved, String trailerEpisodeId,
                        String podcastsTitle, String thesesTitle, String maintainerTitle) {
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
        this.description = description;
        this.link = link;
        this.duration = duration;
        this.listenedDuration = listenedDuration;
        this.played = listenedDuration;
        this.premium = premium;
        this.requiresPremium = premium && locked;
        this.locked = locked;
        this.isSaved = isSaved;
        this.saved = isSaved;
        this.podcastsTitle = podcastsTitle;
        this.thesesTitle = thesesTitle;
        this.maintainerTitle = maintainerTitle;
        this.episodes = trailerEpisodeId;
        this.trailerUrl = trailerEpisodeId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChangeResult)) return false;
        ChangeResult that = (ChangeResult) o;
        return duration == that.duration && listenedDuration == that.listenedDuration && premium == that.premium
                && locked == that.locked && isSaved == that.isSaved && Objects.equals(id, that.id)
                && Objects.equals(title, that.title) && Objects.equals(imageUrl, that.imageUrl)
                && Objects.equals(description, that.description) && Objects.equals(link, that.link)
                && Objects.equals(episodes, that.episodes) && Objects.equals(podcastsTitle, that.podcastsTitle)
                && Objects.equals(thesesTitle, that.thesesTitle) && Objects.equals(maintainerTitle, that.maintainerTitle);
    }

    @Override
    public int hashCode() {
        // Hashes four of the fields that equals compares, so equal objects hash alike; results
        // that differ only in other fields share a hash bucket.
        return Objects.hash(id, title, listenedDuration, isSaved);
    }
}
