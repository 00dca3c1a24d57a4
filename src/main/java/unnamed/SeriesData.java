/*
 * Immutable snapshot of one series together with its saved and listening state. Equality and the
 * hash cover every field, and the text form lists every field as a JSON-like object.
 */
package unnamed;

import java.util.Objects;

public class SeriesData {

    public final String seriesId;
    public final String title;
    public final String imageUrl;

    public final boolean isPremium;

    public final boolean isHidden;

    public final long duration;
    public final String trailerEpisodeId;
    public final long listenedDuration;
    public final String lastEpisodeId;
    public final boolean isSaved;
    public final long savedDateTime;
    public final String link;
    public final String description;


    /**
     * Arguments are stored as given with no checks, so null ids are accepted here and fail only
     * later in equals.
     */
    public SeriesData(String seriesId, String title, String imageUrl, boolean isPremium, boolean isHidden, long duration, String trailerEpisodeId,
                      long listenedDuration, String lastEpisodeId, boolean isSaved, long savedDateTime, String link, String description) {
        this.seriesId = seriesId;
        this.title = title;
        this.imageUrl = imageUrl;

        this.isPremium = isPremium;
        this.isHidden = isHidden;
        this.duration = duration;
        this.trailerEpisodeId = trailerEpisodeId;
        this.listenedDuration = listenedDuration;
        this.lastEpisodeId = lastEpisodeId;
        this.isSaved = isSaved;
        this.savedDateTime = savedDateTime;
        this.link = link;
        this.description = description;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || SeriesData.class != o.getClass()) return false;
        SeriesData sd = (SeriesData) o;
        // The primitive fields are compared first. seriesId, title, imageUrl and lastEpisodeId are
        // then compared by calling equals on this object's values, so equals throws
        // NullPointerException if any of them is null here. trailerEpisodeId, link and description
        // go through Objects.equals, so they may be null.
        return isPremium == sd.isPremium &&
                isHidden == sd.isHidden &&
                duration == sd.duration &&
                listenedDuration == sd.listenedDuration &&
                isSaved == sd.isSaved &&
                savedDateTime == sd.savedDateTime &&
                seriesId.equals(sd.seriesId) &&
                title.equals(sd.title) &&
                imageUrl.equals(sd.imageUrl) &&
                Objects.equals(trailerEpisodeId,sd.trailerEpisodeId) &&
                lastEpisodeId.equals(sd.lastEpisodeId) &&
                Objects.equals(link, sd.link) &&
                Objects.equals(description, sd.description);
    }

    @Override
    public int hashCode() {
        // Hashes the same thirteen fields that equals compares, so equal objects get equal hashes;
        // Objects.hash also accepts the null fields.
        return Objects.hash(seriesId, title, imageUrl, isPremium, isHidden, duration, trailerEpisodeId,
                listenedDuration, lastEpisodeId, isSaved, savedDateTime, link, description);
    }

    @Override
    public java.lang.String toString() {
        // Every value, numbers and booleans included, is wrapped in quotes without escaping, so a
        // title containing a quote gives text that is not valid JSON, and null prints as "null".
        StringBuilder builder = new StringBuilder();
        builder.append("{\"SeriesDataEntity\":{");
        // seriesId is written under the key "id". For example, seriesId s1 and title T give output
        // starting {"SeriesDataEntity":{"id":"s1", "title":"T".
        builder.append("\"id\":\"").append(seriesId).append("\"");
        builder.append(", \"title\":\"").append(title).append("\"");
        builder.append(", \"imageUrl\":\"").append(imageUrl).append("\"");
        builder.append(", \"isPremium\":\"").append(isPremium).append("\"");
        builder.append(", \"isHidden\":\"").append(isHidden).append("\"");
        builder.append(", \"duration\":\"").append(duration).append("\"");
        builder.append(", \"trailerEpisodeId\":\"").append(trailerEpisodeId).append("\"");
        builder.append(", \"listenedDuration\":\"").append(listenedDuration).append("\"");
        builder.append(", \"lastEpisodeId\":\"").append(lastEpisodeId).append("\"");
        builder.append(", \"isSaved\":\"").append(isSaved).append("\"");
        builder.append(", \"savedDateTime\":\"").append(savedDateTime).append("\"");
        builder.append(", \"link\":\"").append(link).append("\"");
        builder.append(", \"description\":\"").append(description).append("\"");
        builder.append("}}");
        return builder.toString();
    }
}
