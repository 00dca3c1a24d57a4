/*
 * Holds one podcast's text fields, flags, counts, playback speed and categories, all in final
 * fields. equals compares all fifteen fields, hashCode hashes the same fifteen, and toString
 * renders them as a JSON-like string.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public class PodcastData {

    public final String id;

    public final String title;

    public final String description;

    public final String imageUrl;

    public final boolean isSubscribed;

    public final boolean isExclusive;

    public final boolean isRichAudio;

    public final boolean hasNewEpisode;

    public final String link;

    public final long creationDate;

    public final int seasonsCount;

    public final int episodesCount;

    public final int subscriptionsCount;

    /**
     * Compared with Float.compare in equals, so two NaN speeds count as equal while 0.0 and -0.0
     * do not.
     */
    public final float playbackSpeed;

    /**
     * The list reference is stored as given. Later changes made through the caller's list show up
     * here and in equals and hashCode.
     */
    public final List<String> categories;

    public PodcastData(String id,
                       String title,
                       String description,
                       String imageUrl,
                       boolean isSubscribed,
                       boolean isExclusive,
                       boolean isRichAudio,
                       boolean hasNewEpisode,
                       String link,
                       long creationDate,
                       int seasonsCount,
                       int episodesCount,
                       int subscriptionsCount,
                       float playbackSpeed,
                       List<String> categories)
    {
        this.id = id;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.isSubscribed = isSubscribed;
        this.isExclusive = isExclusive;
        this.isRichAudio = isRichAudio;
        this.hasNewEpisode = hasNewEpisode;
        this.link = link;
        this.creationDate = creationDate;
        this.seasonsCount = seasonsCount;
        this.episodesCount = episodesCount;
        this.subscriptionsCount = subscriptionsCount;
        this.playbackSpeed = playbackSpeed;
        this.categories = categories;
    }

    /** {@inheritDoc} */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class check, so an instance of a subclass is never equal to a PodcastData.
        if (obj == null || PodcastData.class != obj.getClass()) {
            return false;
        }
        PodcastData that = (PodcastData) obj;
        // Cheap primitive checks run first, then id and title are compared with equals. That call
        // is made on this object's values, so id and title must be non-null on the receiver or a
        // NullPointerException is thrown.
        if (isSubscribed != that.isSubscribed
                || isExclusive != that.isExclusive
                || isRichAudio != that.isRichAudio
                || hasNewEpisode != that.hasNewEpisode
                || creationDate != that.creationDate
                || seasonsCount != that.seasonsCount
                || episodesCount != that.episodesCount
                || subscriptionsCount != that.subscriptionsCount
                || Float.compare(that.playbackSpeed, playbackSpeed) != 0
                || !id.equals(that.id)
                || !title.equals(that.title))
        {
            return false;
        }

        // The remaining four fields may be null on either side. Objects.equals treats two nulls as
        // equal and a null against a non-null as unequal.
        return Objects.equals(description, that.description)
                && Objects.equals(imageUrl, that.imageUrl)
                && Objects.equals(link, that.link)
                && Objects.equals(categories, that.categories);
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        // Objects.hash boxes playbackSpeed into a Float, whose hash follows the same bit-level
        // equality that Float.compare uses. Every field compared in equals is hashed here, so
        // equal objects give equal hashes.
        return Objects.hash(
                id,
                title,
                description,
                imageUrl,
                isSubscribed,
                isExclusive,
                isRichAudio,
                hasNewEpisode,
                link,
                creationDate,
                seasonsCount,
                episodesCount,
                subscriptionsCount,
                playbackSpeed,
                categories
        );
    }

    public String toString()
    {
        // Every value is wrapped in quotes, even booleans and numbers, except categories, which
        // uses the list's own toString. For example, a null title prints as "title":"null" and two
        // categories print as [a, b].
        return "{"
                + "\"PodcastDataEntity\":"
                + "{"
                    + "\"id\":\"" + id+ "\", "
                    + "\"title\":\"" + title + "\", "
                    + "\"description\":\"" + description + "\", "
                    + "\"imageUrl\":\"" + imageUrl + "\", "
                    + "\"isSubscribed\":\"" + isSubscribed + "\", "
                    + "\"isExclusive\":\"" + isExclusive + "\", "
                    + "\"isRichAudio\":\"" + isRichAudio + "\", "
                    + "\"hasNewEpisode\":\"" + hasNewEpisode + "\", "
                    + "\"link\":\"" + link + "\", "
                    + "\"creationDate\":\"" + creationDate + "\", "
                    + "\"seasonsCount\":\"" + seasonsCount + "\", "
                    + "\"episodesCount\":\"" + episodesCount + "\", "
                    + "\"subscriptionsCount\":\"" + subscriptionsCount + "\", "
                    + "\"playbackSpeed\":\"" + playbackSpeed + "\", "
                    + "\"categories\":" + categories
                + "}"
                + "}";
    }
}
