/*
 * Adapts NetworkCall results for data callbacks and forwards session changes. Each static helper
 * enqueues a call with a listener that passes the success payload through a mapper before handing
 * it to the callback. Errors reach the callback unchanged. An instance only forwards setSession to
 * the wrapped Component.
 */
package unnamed;

import com.zallenia.data.network.net_exception.NetException;

import java.util.List;

public class CallbackDelegate implements Component {

    public final Component delegate;

    public CallbackDelegate(Component delegate) {
        this.delegate = delegate;
    }

    /**
     * A null mapper result is passed to onSuccess as it is; enqueueNullableMapper is the variant
     * that turns it into an error.
     */
    public static <N, D> void enqueueWithMapper(NetworkCall<N> networkCall, DataCallback<D> callback, PlayerListener<N, D> mapper) {
        networkCall.enqueue(new NetworkListener<N>() {
            @Override
            public void onSuccess(ResponseInfo info, EntitlementsHeaders headers, N data) {
                callback.onSuccess(info, headers, mapper.map(data));
            }

            @Override
            public void onError(NetException netException) {
                callback.onError(netException);
            }
        });
    }

    /**
     * The mapper receives the whole list at once, and its result goes to deliverResult rather than
     * onSuccess.
     */
    public static <N, D, Nl extends List<N>> void enqueueListWithMapper(NetworkCall<Nl> networkCall, ResultCallback6<D> callback, MediaListener<N, D> mapper) {
        networkCall.enqueue(new NetworkListener<Nl>() {
            @Override
            public void onSuccess(ResponseInfo info, EntitlementsHeaders headers, Nl data) {
                callback.deliverResult(info, headers, mapper.map(data));
            }

            @Override
            public void onError(NetException netException) {
                callback.onError(netException);
            }
        });
    }

    public static <N, D> void enqueueNullableMapper(NetworkCall<N> networkCall, DataCallback<D> callback, PlayerListener<N, D> mapper) {
        networkCall.enqueue(new NetworkListener<N>() {
            @Override
            public void onSuccess(ResponseInfo info, EntitlementsHeaders headers, N data) {
                final D mapped = mapper.map(data);
                if (mapped != null) {
                    callback.onSuccess(info, headers, mapped);
                } else {
                    // The error carries the response's requestId, 1000 in both numeric slots and
                    // UNDEFINED in both text slots, so the callback never receives a null success
                    // value.
                    callback.onError(new NetException(info.requestId, 1000, 1000, "UNDEFINED", "UNDEFINED"));
                }
            }

            @Override
            public void onError(NetException netException) {
                callback.onError(netException);
            }
        });
    }


    @Override
    public void setSession(SessionState sessionState) {
        delegate.setSession(sessionState);
    }
}
