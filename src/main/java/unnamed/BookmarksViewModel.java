package unnamed;

/** The bookmarks page's list (bookmarked themes, paged from the server) and where removals go. */
public class BookmarksViewModel extends BaseViewModel implements SyncContext {
    public final Paginator<Bookmark> loader;
    public final SyncStore syncStore;
    public final SyncContext syncContext = this;

    public BookmarksViewModel() {
        LibraryPagers pagers = AppHelper.sharedInstance.getLibraryPagers();
        loader = pagers.bookmarksPaginator;
        syncStore = new BookmarkStore(((ThemeDataStore) pagers.themeStore).themeDao);
        loader.register();
    }
}
