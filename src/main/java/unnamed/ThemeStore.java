package unnamed;

/** Where the library keeps themes and the listener's bookmarks on them ({@link ThemeDataStore}). */
public interface ThemeStore {
}
