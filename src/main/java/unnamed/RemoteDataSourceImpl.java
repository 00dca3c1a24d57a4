package unnamed;

/** The content endpoints, as the series and onboarding repositories send them. */
public class RemoteDataSourceImpl implements RemoteDataSource {
    public final ContentApi api;

    public RemoteDataSourceImpl(ContentApi api) {
        this.api = api;
    }
}
