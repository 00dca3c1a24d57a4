package unnamed;

/** A repository's server side ({@link RemoteDataSourceImpl} is the one the app uses). */
public interface RemoteDataSource {
}
