/*
 * Holds one immutable bookmark record: a titled time range inside a podcast episode, with episode
 * and podcast metadata, engagement counts, display flags and a list of content items. The
 * constructor sets every field once and derives the duration from the two times. equals and
 * hashCode use the same fields, so two bookmarks built from identical arguments behave as the same
 * map key. toString renders the fields as a JSON-shaped string for logging.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public class Bookmark {
    public final String id;
    public final String title;
    public final String episodeId;
    public final String episodeTitle;
    public final String episodeImageUrl;
    public final String podcastId;
    public final String podcastTitle;
    public final String podcastImageUrl;
    public final long startTime;
    public final long endTime;
    /**
     * Derived rather than passed in: it is endTime minus startTime. For example, startTime 1000
     * and endTime 4500 give 3500, and an end before the start gives a negative value.
     */
    public final long duration;
    public final boolean richAudio;
    public final boolean premium;
    public final boolean bookmarked;
    public final int commentsCount;
    public final int sharesCount;
    public final boolean hidden;
    public final int background;
    public final String mainImageUrl;
    /**
     * Stored by reference, so later changes to the caller's list show through this bookmark and
     * through equals and hashCode.
     */
    public final List<ContentItem> content;

    public Bookmark(String id, String title,
                    String episodeId, String episodeTitle, String episodeImageUrl,
                    String podcastId, String podcastTitle, String podcastImageUrl,
                    long startTime, long endTime,
                    boolean richAudio, boolean premium, boolean bookmarked,
                    int commentsCount, int sharesCount, boolean hidden, int background,
                    String mainImageUrl, List<ContentItem> content) {
        this.id = id;
        this.title = title;
        this.episodeId = episodeId;
        this.episodeTitle = episodeTitle;
        this.episodeImageUrl = episodeImageUrl;
        this.podcastId = podcastId;
        this.podcastTitle = podcastTitle;
        this.podcastImageUrl = podcastImageUrl;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = endTime - startTime;
        this.richAudio = richAudio;
        this.premium = premium;
        this.bookmarked = bookmarked;
        this.commentsCount = commentsCount;
        this.sharesCount = sharesCount;
        this.hidden = hidden;
        this.background = background;
        this.mainImageUrl = mainImageUrl;
        this.content = content;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The classes must match exactly, so an instance of a subclass is never equal to a plain
        // Bookmark.
        if (null == o || Bookmark.class != o.getClass()) {
            return false;
        }

        Bookmark that = (Bookmark) o;
        // Primitives are compared first. id, title, episodeId, episodeTitle, podcastId and
        // podcastTitle are dereferenced directly, so they must be non-null on this object. The
        // three image URLs and content go through Objects.equals and may be null.
        return startTime == that.startTime &&
                endTime == that.endTime &&
                duration == that.duration &&
                richAudio == that.richAudio &&
                premium == that.premium &&
                bookmarked == that.bookmarked &&
                commentsCount == that.commentsCount &&
                sharesCount == that.sharesCount &&
                hidden == that.hidden &&
                background == that.background &&
                id.equals(that.id) &&
                title.equals(that.title) &&
                episodeId.equals(that.episodeId) &&
                episodeTitle.equals(that.episodeTitle) &&
                Objects.equals(episodeImageUrl, that.episodeImageUrl) &&
                podcastId.equals(that.podcastId) &&
                podcastTitle.equals(that.podcastTitle) &&
                Objects.equals(podcastImageUrl, that.podcastImageUrl) &&
                Objects.equals(mainImageUrl, that.mainImageUrl) &&
                Objects.equals(content, that.content);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal bookmarks get equal hash codes.
        // Duration adds nothing new because it follows from the two times.
        return Objects.hash(id, title, episodeId, episodeTitle, episodeImageUrl,
                podcastId, podcastTitle, podcastImageUrl, startTime, endTime, duration, richAudio,
                premium, bookmarked, commentsCount, sharesCount,
                hidden, background, mainImageUrl, content);
    }

    @Override
    public String toString() {
        // Each value is inserted as is between quotes, numbers and booleans included. content is
        // appended unquoted through its own toString. The boolean keys carry an "is" prefix that
        // the field names lack.
        return "{\"Bookmark\":{" +
                "\"id\":\"" + id + '\"' +
                ", \"title\":\"" + title + '\"' +
                ", \"episodeId\":\"" + episodeId + '\"' +
                ", \"episodeTitle\":\"" + episodeTitle + '\"' +
                ", \"episodeImageUrl\":\"" + episodeImageUrl + '\"' +
                ", \"podcastId\":\"" + podcastId + '\"' +
                ", \"podcastTitle\":\"" + podcastTitle + '\"' +
                ", \"podcastImageUrl\":\"" + podcastImageUrl + '\"' +
                ", \"startTime\":\"" + startTime + '\"' +
                ", \"endTime\":\"" + endTime + '\"' +
                ", \"duration\":\"" + duration + '\"' +
                ", \"isRichAudio\":\"" + richAudio + '\"' +
                ", \"isPremium\":\"" + premium + '\"' +
                ", \"isBookmarked\":\"" + bookmarked + '\"' +
                ", \"commentsCount\":\"" + commentsCount + '\"' +
                ", \"sharesCount\":\"" + sharesCount + '\"' +
                ", \"isHidden\":\"" + hidden + '\"' +
                ", \"background\":\"" + background + '\"' +
                ", \"mainImageUrl\":\"" + mainImageUrl + '\"' +
                ", \"content\":" + content +
                "}}";
    }
}
