package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes bookmarked themes into the theme and theme_personal_data tables, which theme_view (the
 * bookmarks page's query) joins.
 */
public class ThemeDataStore implements ThemeStore {
    public final ThemeDaoImpl themeDao;

    public ThemeDataStore(ThemeDaoImpl themeDao) {
        this.themeDao = themeDao;
    }

    /** Stores the themes with their bookmark (flag and time) in one transaction. */
    public void saveBookmarkedThemes(List<BookmarkItem.BookmarkedTheme> themes) {
        if (themes == null || themes.isEmpty()) {
            return;
        }
        List<ThemeEntity> rows = new ArrayList<>();
        List<ThemePersonalData> personal = new ArrayList<>();
        for (BookmarkItem.BookmarkedTheme theme : themes) {
            rows.add(theme);
            personal.add(new ThemePersonalData(theme.id, theme.bookmarked, theme.bookmarkedAt));
        }
        themeDao.upsertPairs(new ListResult<>(rows, personal));
    }
}
