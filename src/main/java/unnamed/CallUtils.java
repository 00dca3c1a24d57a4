package unnamed;

import com.zallenia.data.network.net_exception.NetException;

import retrofit2.Call;

/** Sends a request: its answer goes to the callback, a failure to the error handler (as an ApiError). */
public final class CallUtils {
    private CallUtils() {
    }

    public static <N> void enqueue(Call<N> call, final ApiCalls.Listener<Object> callback, final ResultCallback3 errors) {
        ApiCalls.enqueue(call, new ApiCalls.Listener<Object>() {
            @Override
            public void onSuccess(PageHeader header, Object data) {
                callback.onSuccess(header, data);
                errors.onSuccess();
            }

            @Override
            public void onFailure(NetException exception) {
                callback.onFailure(exception);
                errors.onFailure(ErrorMapper.getInstance().map(exception));
            }
        }, null);
    }
}
