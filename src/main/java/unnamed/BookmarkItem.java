package unnamed;

/** One bookmark of a server page: the theme with the bookmark's time, and its episode with podcast. */
public class BookmarkItem {
    public BookmarkedTheme theme;
    /** The episode and its podcast; null when the server sent no episode. */
    public ImageData details;

    /** A theme row together with the listener's bookmark on it. */
    public static class BookmarkedTheme extends ThemeEntity {
        public final boolean bookmarked;
        public final long bookmarkedAt;

        public BookmarkedTheme(String id, String episodeId, String title, long startTime, long endTime,
                               int commentsCount, int sharesCount, boolean isHidden, int background,
                               String mainImageUrl, boolean bookmarked, long bookmarkedAt) {
            super(id, episodeId, title, startTime, endTime, commentsCount, sharesCount, isHidden, background,
                    mainImageUrl, null);
            this.bookmarked = bookmarked;
            this.bookmarkedAt = bookmarkedAt;
        }
    }
}
