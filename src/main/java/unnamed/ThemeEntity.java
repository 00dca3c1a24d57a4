package unnamed;

/**
 * Row of the theme table: a part of an episode (start and end time) with its title, look and content (stored as text). Not the Bookmark model: content here is the stored text, not parsed items.
 */
public class ThemeEntity {
    public final String id;
    public final String episodeId;
    public final String title;
    public final long startTime;
    public final long endTime;
    public final int commentsCount;
    public final int sharesCount;
    public final boolean isHidden;
    public final int background;
    public final String mainImageUrl;
    public final String content;

    public ThemeEntity(String id, String episodeId, String title, long startTime, long endTime, int commentsCount, int sharesCount, boolean isHidden, int background, String mainImageUrl, String content) {
        this.id = id;
        this.episodeId = episodeId;
        this.title = title;
        this.startTime = startTime;
        this.endTime = endTime;
        this.commentsCount = commentsCount;
        this.sharesCount = sharesCount;
        this.isHidden = isHidden;
        this.background = background;
        this.mainImageUrl = mainImageUrl;
        this.content = content;
    }
}
