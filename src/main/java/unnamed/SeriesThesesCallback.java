package unnamed;

import com.zallenia.data.network.net_exception.NetException;

/** Stores a series' theses off the main thread; the callback, if any, hears how it went. */
public class SeriesThesesCallback implements ApiCalls.Listener<SeriesThesis> {
    public final ContentRepositoryImpl repository;
    public final String seriesId;
    public final ResultCallback callback;

    public SeriesThesesCallback(ContentRepositoryImpl repository, String seriesId, ResultCallback callback) {
        this.repository = repository;
        this.seriesId = seriesId;
        this.callback = callback;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(PageHeader header, SeriesThesis theses) {
        // The row belongs to the series asked for, whatever id the answer names.
        SeriesThesis row = new SeriesThesis(seriesId, theses.title, theses.theses);
        DiskExecutor.execute(() -> repository.saveSeriesTheses(row));
        if (callback != null) {
            callback.onResult(row);
        }
    }

    @Override
    public void onFailure(NetException exception) {
        if (callback != null) {
            callback.onError(ErrorMapper.getInstance().map(exception));
        }
    }
}
