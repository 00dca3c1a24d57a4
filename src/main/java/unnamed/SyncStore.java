package unnamed;

/** Where the bookmarks page's changes go (the bookmark repository, {@link BookmarkStore}). */
public interface SyncStore {
}
