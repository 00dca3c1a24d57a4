package unnamed;

/**
 * The compilation store as the compilation repository holds it ({@link ArtistSink}).
 */
public interface ArtistStore {
}
