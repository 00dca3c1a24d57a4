package unnamed;

import com.zallenia.data.network.net_exception.NetException;

/** Stores who made a series off the main thread; the callback, if any, hears how it went. */
public class SeriesMaintainerCallback extends AbstractItemHandler {
    public final ContentRepositoryImpl repository;
    public final String seriesId;

    public SeriesMaintainerCallback(ContentRepositoryImpl repository, HandlerConfig config, ResultCallback callback,
                                    String seriesId) {
        super(config, callback, null);
        this.repository = repository;
        this.seriesId = seriesId;
    }

    @Override
    public void handleResult(Object result) {
        SeriesMaintainerTitle answer = (SeriesMaintainerTitle) result;
        // The row belongs to the series asked for, whatever id the answer names.
        SeriesMaintainerTitle row = new SeriesMaintainerTitle(seriesId, answer.title, answer.maintainerImageUrl,
                answer.maintainerText);
        DiskExecutor.execute(() -> repository.saveSeriesMaintainer(row));
    }
}
