package unnamed;

import com.zallenia.data.network.net_exception.NetException;

import java.util.Collections;
import java.util.List;

/**
 * A list request's result handler: the subclass stores the items (dispatch, which by default hands
 * them to onItemsChanged), then the callback, if any, gets them through the converter; a failure
 * reaches the callback as an ApiError.
 */
public abstract class AbstractChangeHandler<A, B> implements ApiCalls.Listener<List<A>> {
    public final HandlerConfig config;
    public final ResultCallback callback;
    public final Executor2 converter;

    public AbstractChangeHandler(HandlerConfig config, ResultCallback callback, Executor2 converter) {
        this.config = config;
        this.callback = callback;
        this.converter = converter;
    }

    public void dispatch(List<A> items) {
        onItemsChanged(items);
    }

    public void onItemsChanged(List<A> items) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(PageHeader header, List<A> items) {
        List<A> list = items != null ? items : Collections.<A>emptyList();
        dispatch(list);
        if (callback != null) {
            callback.onResult(converter != null ? converter.map(list) : list);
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
