package unnamed;

/** Where the library keeps series and the listener's saves of them ({@link SeriesDataStore}). */
public interface SeriesStore {
}
