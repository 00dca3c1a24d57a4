package unnamed;

/** The screen a bookmark change comes from (the bookmarks page's view model). */
public interface SyncContext {
}
