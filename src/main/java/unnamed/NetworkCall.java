package unnamed;

import com.zallenia.data.network.net_exception.NetException;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Call;
import retrofit2.Response;

/**
 * A Retrofit call whose answer goes to a {@link NetworkListener} (on the main thread): the body
 * with the request URL and the entitlements of the X-Entitlements header (0 when absent), or the
 * server's error, or NO_CONNECTION when no answer came.
 */
public class NetworkCall<N> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final Call<N> call;

    public NetworkCall(Call<N> call) {
        this.call = call;
    }

    public void enqueue(NetworkListener<N> listener) {
        call.enqueue(new retrofit2.Callback<N>() {
            @Override
            public void onResponse(Call<N> call, Response<N> response) {
                MAIN.post(() -> deliver(call, response));
            }

            private void deliver(Call<N> call, Response<N> response) {
                if (!response.isSuccessful()) {
                    listener.onError(ApiCalls.error(call, response));
                    return;
                }
                int entitlements = 0;
                String header = response.headers().get("X-Entitlements");
                if (header != null) {
                    try {
                        entitlements = Integer.parseInt(header.trim());
                    } catch (NumberFormatException ignored) {
                        // an unreadable header counts as no entitlements
                    }
                }
                listener.onSuccess(new ResponseInfo(ApiCalls.url(call)), new EntitlementsHeaders(entitlements), response.body());
            }

            @Override
            public void onFailure(Call<N> call, Throwable t) {
                MAIN.post(() -> listener.onError(
                        new NetException(ApiCalls.url(call), NetErrorCodes.NO_CONNECTION, String.valueOf(t.getMessage()), t)));
            }
        });
    }
}
