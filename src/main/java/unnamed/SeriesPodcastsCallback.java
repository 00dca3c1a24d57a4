/*
 * Handles the result of the series podcasts request. On success it maps the answer's podcasts and
 * queues them, with the heading, for the repository on the disk executor, then gives the optional
 * callback the unchanged answer. On failure nothing is stored, and only the callback hears, with a
 * mapped error.
 */
package unnamed;

import com.zallenia.data.network.net_exception.NetException;

/** Stores a series' podcasts off the main thread; the callback, if any, hears how it went. */
public class SeriesPodcastsCallback implements ApiCalls.Listener<SeriesPodcastsEntity> {
    public final ContentRepositoryImpl repository;
    public final String seriesId;
    public final ResultCallback callback;

    public SeriesPodcastsCallback(ContentRepositoryImpl repository, String seriesId, ResultCallback callback) {
        this.repository = repository;
        this.seriesId = seriesId;
        this.callback = callback;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(PageHeader header, SeriesPodcastsEntity answer) {
        // The requested seriesId is used rather than the answer's. The save only runs later, so
        // the callback below may run before it has finished.
        DiskExecutor.execute(() -> repository.saveSeriesPodcasts(seriesId, answer.title,
                PodcastDataMapper.getInstance().mapAll(answer.podcasts)));
        // A null callback is allowed; the save still happens.
        if (callback != null) {
            callback.onResult(answer);
        }
    }

    @Override
    public void onFailure(NetException exception) {
        // ErrorMapper turns the NetException into the form the callback takes.
        if (callback != null) {
            callback.onError(ErrorMapper.getInstance().map(exception));
        }
    }
}
