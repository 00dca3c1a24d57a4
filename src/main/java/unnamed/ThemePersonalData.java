package unnamed;

/**
 * Row of theme_personal_data: whether and when the listener bookmarked a theme.
 */
public class ThemePersonalData {
    public final String themeId;
    public final boolean isBookmarked;
    public final long bookmarkedAt;

    public ThemePersonalData(String themeId, boolean isBookmarked, long bookmarkedAt) {
        this.themeId = themeId;
        this.isBookmarked = isBookmarked;
        this.bookmarkedAt = bookmarkedAt;
    }
}
