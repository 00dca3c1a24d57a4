package unnamed;

import androidx.lifecycle.LiveData;

/**
 * Search: the server's episodes and podcasts for a query, the listener's past queries and the
 * categories to filter by (from the database); the sinks store what the other screens need.
 */
public class SearchRepositoryImpl extends HandlerConfig implements SearchRepository {
    public static final Object lock = new Object();
    public static SearchRepositoryImpl instance;

    public final SearchRemoteDataSource remoteDataSource;
    public final DaoProvider daoProvider;
    public final ChangeSink episodeSink;
    public final RemovalSink podcastSink;

    public SearchRepositoryImpl(AppSettings settings, SearchRemoteDataSource remoteDataSource, DaoProvider daoProvider,
                                ChangeSink episodeSink, RemovalSink podcastSink) {
        super(settings);
        this.remoteDataSource = remoteDataSource;
        this.daoProvider = daoProvider;
        this.episodeSink = episodeSink;
        this.podcastSink = podcastSink;
    }

    /** The live rows as the screen shows them (see {@link #mapLiveData}). */
    public <A, B> LiveData<B> observeOn(LiveData<A> source, Mapper<A, B> mapper) {
        return mapLiveData(source, mapper);
    }
}
