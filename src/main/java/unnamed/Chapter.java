/*
 * Immutable holder of one theme row, with each column stored exactly as passed. It has no equals
 * or hashCode, so two instances compare by identity.
 */
package unnamed;

/**
 * A row of theme_view: a theme of an episode with the listener's bookmark on it (content is the stored text).
 */
public class Chapter {
    public final String id;
    public final String episodeId;
    public final String title;
    public final long startTime;
    public final long endTime;
    public final boolean isBookmarked;
    public final long bookmarkedAt;
    public final int commentsCount;
    public final int sharesCount;
    public final boolean isHidden;
    public final int background;
    public final String mainImageUrl;
    public final String content;

    /**
     * The arguments follow the field order one for one, and nothing is checked or derived. A
     * cursor reader must therefore pass the columns in exactly this order.
     */
    public Chapter(String id, String episodeId, String title, long startTime, long endTime, boolean isBookmarked, long bookmarkedAt, int commentsCount, int sharesCount, boolean isHidden, int background, String mainImageUrl, String content) {
        this.id = id;
        this.episodeId = episodeId;
        this.title = title;
        this.startTime = startTime;
        this.endTime = endTime;
        this.isBookmarked = isBookmarked;
        this.bookmarkedAt = bookmarkedAt;
        this.commentsCount = commentsCount;
        this.sharesCount = sharesCount;
        this.isHidden = isHidden;
        this.background = background;
        this.mainImageUrl = mainImageUrl;
        this.content = content;
    }
}
