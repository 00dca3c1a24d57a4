/*
 * Gson fills these fields from the server's episode JSON by the names given in SerializedName.
 * Numeric and boolean fields stay 0 or false when their key is absent, and podcast holds the
 * nested podcast object.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/** An episode as the server returns it, with its podcast inside. */
public class EpisodeWithPodcastEntity {
    @SerializedName("id")
    public String id;
    @SerializedName("title")
    public String title;
    @SerializedName("imageUrl")
    public String imageUrl;
    @SerializedName("audioUrl")
    public String audioUrl;
    @SerializedName("episodeNumber")
    public int episodeNumber;
    @SerializedName("seasonNumber")
    public int seasonNumber;
    @SerializedName("duration")
    public long duration;
    @SerializedName("publicationDate")
    public long publicationDate;
    @SerializedName("commentsCount")
    public int commentsCount;
    @SerializedName("likesCount")
    public int likesCount;
    @SerializedName("listenersCount")
    public int listenersCount;
    @SerializedName("sharesCount")
    public int sharesCount;
    @SerializedName("link")
    public String link;
    @SerializedName("isLiked")
    public boolean isLiked;
    @SerializedName("isExplicit")
    public boolean isExplicit;
    @SerializedName("isExclusive")
    public boolean isExclusive;
    @SerializedName("isPremium")
    public boolean isPremium;
    @SerializedName("isRichAudio")
    public boolean isRichAudio;
    /**
     * May be null. EpisodeResponseMapper.toRows then stores no podcast row and a null podcastId.
     */
    @SerializedName("podcast")
    public PodcastEntity podcast;

    @Override
    public String toString() {
        // Builds JSON-shaped text of id, title, audioUrl and podcast for logs, inserting the
        // values as they are without escaping. An absent podcast prints as null.
        return "{\"EpisodeWithPodcastEntity\":{\"id\":\"" + id + "\", \"title\":\"" + title + "\", \"audioUrl\":\""
                + audioUrl + "\", \"podcast\":" + podcast + "}}";
    }
}
