package unnamed;

import com.zallenia.data.network.net_exception.NetException;

/**
 * A request's result handler: converts the answer, lets the subclass store it (handleResult) and
 * tells the callback, if any; a failure reaches the callback as an ApiError.
 */
public abstract class AbstractItemHandler implements ApiCalls.Listener<Object> {
    public final HandlerConfig config;
    public final ResultCallback callback;
    public final Executor2 converter;

    public AbstractItemHandler(HandlerConfig config, ResultCallback callback, Executor2 converter) {
        this.config = config;
        this.callback = callback;
        this.converter = converter;
    }

    public abstract void handleResult(Object result);

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(PageHeader header, Object data) {
        Object result = converter != null ? converter.map(data) : data;
        handleResult(result);
        if (callback != null) {
            callback.onResult(result);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onFailure(NetException exception) {
        if (callback != null) {
            callback.onError(ErrorMapper.getInstance().map(exception));
        }
    }
}
