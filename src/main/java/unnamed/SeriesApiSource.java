package unnamed;

/** The series repository's server side ({@link SeriesApi} is the one the app uses). */
public interface SeriesApiSource {
}
