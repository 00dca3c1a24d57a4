/*
 * Bookmark record exchanged with the backend as JSON, with each field mapped to its JSON key by
 * Gson's SerializedName. The two time fields start at -0x27C and every other field starts at its
 * Java default. Nested content and episode data are held as their own entity types. toString
 * renders the whole object as JSON-like text.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Maps the bookmark JSON fields onto public fields through SerializedName names.
 */
public class BookmarkRetrofitEntity {
    @SerializedName("id")
    public String bookmarkId;

    @SerializedName("episodeId")
    public String episodeId;

    @SerializedName("title")
    public String title;

    @SerializedName("mainImageUrl")
    public String mainImageUrl;

    /**
     * When Gson builds the object through the implicit no-argument constructor and the JSON has no
     * startTime, this initial value stays in place; endTime behaves the same way.
     */
    @SerializedName("startTime")
    public int startTime = -0x27C;

    @SerializedName("endTime")
    public int endTime = -0x27C;

    @SerializedName("isBookmarked")
    public boolean bookmarked;

    @SerializedName("bookmarkedAt")
    public Date bookmarkedAt;

    @SerializedName("commentsCount")
    public int commentsCount;

    @SerializedName("sharesCount")
    public int sharesCount;

    @SerializedName("isHidden")
    public boolean hidden;
    @SerializedName("background")
    public int background;

    @SerializedName("content")
    public BookmarkContent content;

    @SerializedName("episode")
    public EpisodeWithPodcastEntity episode;

    @Override
    public String toString() {
        // Every scalar is written inside quotes, so startTime 30 appears as "30" and a null title
        // as "null" in quotes. content and episode are appended unquoted through their own
        // toString, and a null one prints as bare null.
        StringBuilder sb = new StringBuilder();
        sb.append("{\"BookmarkRetrofitEntity\":{\"id\":\"");
        sb.append(this.bookmarkId);
        sb.append("\", ");
        sb.append("\"episodeId\":\"");
        sb.append(this.episodeId);
        sb.append("\", ");
        sb.append("\"title\":\"");
        sb.append(this.title);
        sb.append("\", ");
        sb.append("\"startTime\":\"");
        sb.append(this.startTime);
        sb.append("\", ");
        sb.append("\"endTime\":\"");
        sb.append(this.endTime);
        sb.append("\", ");
        sb.append("\"isBookmarked\":\"");
        sb.append(this.bookmarked);
        sb.append("\", ");
        sb.append("\"bookmarkedAt\":\"");
        sb.append(this.bookmarkedAt);
        sb.append("\", ");
        sb.append("\"commentsCount\":\"");
        sb.append(this.commentsCount);
        sb.append("\", ");
        sb.append("\"sharesCount\":\"");
        sb.append(this.sharesCount);
        sb.append("\", ");
        sb.append("\"isHidden\":\"");
        sb.append(this.hidden);
        sb.append("\", ");
        sb.append("\"background\":\"");
        sb.append(this.background);
        sb.append("\", ");
        sb.append("\"mainImageUrl\":\"");
        sb.append(this.mainImageUrl);
        sb.append("\", ");
        sb.append("\"content\":");
        sb.append(this.content);
        sb.append(", ");
        // The episode field appears here under the key episodeWithPodcast, not under its
        // serialized name episode.
        sb.append("\"episodeWithPodcast\":");
        sb.append(this.episode);
        sb.append("}}");
        return sb.toString();
    }
}
