package unnamed;

/** What a feed view model keeps its bookmarks in (a BookmarkRepository). */
public interface RepositoryProvider2 {
}
