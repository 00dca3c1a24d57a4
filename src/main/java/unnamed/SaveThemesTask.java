/*
 * Hands the bookmarked themes to ThemeDataStore.saveBookmarkedThemes, so the caller can run the
 * save on a background executor rather than the main thread.
 */
package unnamed;

import java.util.List;

/** Stores a page's bookmarked themes off the main thread. */
public class SaveThemesTask implements Runnable {
    public final ThemeDataStore store;
    public final List<BookmarkItem.BookmarkedTheme> themes;

    public SaveThemesTask(ThemeDataStore store, List<BookmarkItem.BookmarkedTheme> themes) {
        this.store = store;
        this.themes = themes;
    }

    @Override
    public void run() {
        store.saveBookmarkedThemes(themes);
    }
}
