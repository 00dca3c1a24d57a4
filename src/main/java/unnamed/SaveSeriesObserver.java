package unnamed;

import com.zallenia.data.impl.service.pending_work.workers.SeriesSavesWorker;
import com.zallenia.data.network.net_exception.NetException;

import java.util.Collections;
import java.util.concurrent.Executor;

import retrofit2.Response;

/**
 * The outcome of a series save sent from the series screen (the save is already recorded on the
 * device). Accepted: the returned series is stored and the recorded save is done with. Refused:
 * the record goes, so the series shows its stored state again. Not delivered (no connection,
 * server failure): the record stays and SeriesSavesWorker replays it once there is a network.
 * The callback hears the outcome through the delivery executor.
 */
public class SaveSeriesObserver implements RequestRunner.Observer<ChangeEvent> {
    public final SeriesRepositoryImpl repository;
    public final HandlerConfig config;
    public final ResultCallback callback;
    public final Executor delivery;

    public SaveSeriesObserver(SeriesRepositoryImpl repository, HandlerConfig config, ResultCallback callback,
                              Executor delivery) {
        this.repository = repository;
        this.config = config;
        this.callback = callback;
        this.delivery = delivery;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onResponse(Response<ChangeEvent> response) {
        String seriesId = seriesId(response);
        if (response.isSuccessful()) {
            ChangeEvent event = response.body();
            if (event != null && event.series != null && repository.remoteSource != null) {
                new ChangeDispatcher(repository, config, null, HandlerFactory.get())
                        .dispatch(Collections.singletonList(event));
            }
            DiskExecutor.execute(() -> local().clear(seriesId));
            delivery.execute(() -> {
                if (callback != null) {
                    callback.onResult(event);
                }
            });
        } else if (response.code() >= 500) {
            notDelivered(ApiCalls.error(response));
        } else {
            DiskExecutor.execute(() -> local().clear(seriesId));
            fail(ApiCalls.error(response));
        }
    }

    @Override
    public void onFailure(Throwable error) {
        notDelivered(new NetException("", NetErrorCodes.NO_CONNECTION, String.valueOf(error.getMessage()), error));
    }

    private void notDelivered(NetException exception) {
        PendingWorkScheduler.schedule(SeriesSavesWorker.class);
        fail(exception);
    }

    private void fail(NetException exception) {
        ApiError error = ErrorMapper.getInstance().map(exception);
        delivery.execute(() -> {
            if (callback != null) {
                callback.onError(error);
            }
        });
    }

    /** The series of the request: the body's seriesId (a save) or the path's last part (a removal). */
    private static String seriesId(Response<?> response) {
        java.util.List<String> path = response.raw().request().url().pathSegments();
        String last = path.get(path.size() - 1);
        if (!"series".equals(last)) {
            return last;
        }
        okhttp3.RequestBody body = response.raw().request().body();
        try {
            okio.Buffer buffer = new okio.Buffer();
            body.writeTo(buffer);
            return com.google.gson.JsonParser.parseString(buffer.readUtf8()).getAsJsonObject().get("seriesId").getAsString();
        } catch (java.io.IOException | RuntimeException e) {
            return null;
        }
    }

    private static LocalSavedSeries local() {
        return ((SavedStore) AppHelper.sharedInstance.getSavedStore()).local;
    }
}
