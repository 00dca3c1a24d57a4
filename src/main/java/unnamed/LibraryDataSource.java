package unnamed;

/** The library's lists as the library pages read them ({@link LibraryPagers}). */
public interface LibraryDataSource {
}
