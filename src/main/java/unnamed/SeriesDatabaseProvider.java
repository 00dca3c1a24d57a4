package unnamed;

/** The series repository's database side ({@link AppDatabaseImpl} is the one the app uses). */
public interface SeriesDatabaseProvider {
}
