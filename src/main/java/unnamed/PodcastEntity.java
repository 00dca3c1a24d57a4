/*
 * Gson binds each field to the JSON key named in its annotation. Fields missing from the answer
 * keep Java's defaults: null, false or 0.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/** A podcast as the server returns it (the columns of the podcast table, plus the subscription flag). */
public class PodcastEntity {
    @SerializedName("id")
    public String id;
    @SerializedName("title")
    public String title;
    @SerializedName("description")
    public String description;
    @SerializedName("imageUrl")
    public String imageUrl;
    @SerializedName("isExclusive")
    public boolean isExclusive;
    @SerializedName("isRichAudio")
    public boolean isRichAudio;
    @SerializedName("hasNewEpisode")
    public boolean hasNewEpisode;
    @SerializedName("link")
    public String link;
    @SerializedName("creationDate")
    public long creationDate;
    @SerializedName("seasonsCount")
    public int seasonsCount;
    @SerializedName("episodesCount")
    public int episodesCount;
    @SerializedName("subscriptionsCount")
    public int subscriptionsCount;
    /**
     * The subscription flag has no column in the podcast table; it is stored in
     * podcast_personal_data instead.
     */
    @SerializedName("isSubscribed")
    public boolean isSubscribed;

    @Override
    public String toString() {
        // Only id and title are printed, inserted unescaped, and a null value prints as the word
        // null inside the quotes.
        return "{\"PodcastEntity\":{\"id\":\"" + id + "\", \"title\":\"" + title + "\"}}";
    }
}
