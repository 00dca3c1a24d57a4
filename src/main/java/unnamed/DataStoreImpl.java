package unnamed;

/** The bookmark list model's data store: the paginator its bookmark list pages (bookmarkSource). */
public class DataStoreImpl implements DataStore {
    public final Paginator<BookmarkItem> bookmarkSource;

    public DataStoreImpl(Paginator<BookmarkItem> bookmarkSource) {
        this.bookmarkSource = bookmarkSource;
    }
}
