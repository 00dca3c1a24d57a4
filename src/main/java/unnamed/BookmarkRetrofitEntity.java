package unnamed;

import java.util.Date;

/**
 * Maps the bookmark JSON fields onto public fields through JsonField names.
 */
public class BookmarkRetrofitEntity {
    @JsonField("id")
    public String bookmarkId;

    @JsonField("episodeId")
    public String episodeId;

    @JsonField("title")
    public String title;

    @JsonField("mainImageUrl")
    public String mainImageUrl;

    @JsonField("startTime")
    public int startTime = -0x27C;

    @JsonField("endTime")
    public int endTime = -0x27C;

    @JsonField("isBookmarked")
    public boolean bookmarked;

    @JsonField("bookmarkedAt")
    public Date bookmarkedAt;

    @JsonField("commentsCount")
    public int commentsCount;

    @JsonField("sharesCount")
    public int sharesCount;

    @JsonField("isHidden")
    public boolean hidden;
    @JsonField("background")
    public int background;

    @JsonField("content")
    public BookmarkContent content;

    @JsonField("episode")
    public EpisodeWithPodcastEntity episode;

    /**
     * Produces JSON-shaped text for display. Values are inserted without escaping, and numbers,
     * booleans and null fields all appear inside quotes.
     */
    @Override
    public String toString() {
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
        // Content and episode are printed unquoted through their own toString, and episode appears
        // under the key episodeWithPodcast.
        sb.append("\"content\":");
        sb.append(this.content);
        sb.append(", ");
        sb.append("\"episodeWithPodcast\":");
        sb.append(this.episode);
        sb.append("}}");
        return sb.toString();
    }
}
