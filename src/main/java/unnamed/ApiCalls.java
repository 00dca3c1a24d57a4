package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.zallenia.data.network.net_exception.NetException;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends a request and hands the listener either the mapped answer with its page header, or a
 * NetException: the server's error (its status, code and message) or NO_CONNECTION when no answer
 * came. The listener is told on the main thread.
 */
public final class ApiCalls {
    private ApiCalls() {}

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Told how a request ended. */
    public interface Listener<D> {
        void onSuccess(PageHeader header, D data);

        void onFailure(NetException exception);
    }

    public static <N, D> void enqueue(Call<N> call, Listener<? super D> listener, Mapper<? super N, ? extends D> mapper) {
        call.enqueue(new Callback<N>() {
            @Override
            public void onResponse(Call<N> call, Response<N> response) {
                MAIN.post(() -> deliver(call, response));
            }

            private void deliver(Call<N> call, Response<N> response) {
                if (response.isSuccessful()) {
                    D data;
                    try {
                        data = mapper != null ? mapper.map(response.body()) : (D) response.body();
                    } catch (RuntimeException e) {
                        listener.onFailure(new NetException(url(call), NetErrorCodes.PARSE_ERROR, String.valueOf(e), e));
                        return;
                    }
                    listener.onSuccess(header(response), data);
                } else {
                    listener.onFailure(error(call, response));
                }
            }

            @Override
            public void onFailure(Call<N> call, Throwable t) {
                MAIN.post(() -> listener.onFailure(
                        new NetException(url(call), NetErrorCodes.NO_CONNECTION, String.valueOf(t.getMessage()), t)));
            }
        });
    }

    /** The same as enqueue: the answer arrives later. */
    public static <N, D> void execute(Call<N> call, Listener<? super D> listener, Mapper<? super N, ? extends D> mapper) {
        enqueue(call, listener, mapper);
    }

    /** The total count the server reports for a list ("X-Total-Count"), -1 when it says none. */
    static PageHeader header(Response<?> response) {
        String total = response.headers().get("X-Total-Count");
        int value = -1;
        if (total != null) {
            try {
                value = Integer.parseInt(total.trim());
            } catch (NumberFormatException ignored) {
                // an unreadable total counts as unknown
            }
        }
        return new PageHeader(value);
    }

    /** The server's error answer ({"code", "message"}) as a NetException. */
    static NetException error(Call<?> call, Response<?> response) {
        return error(response);
    }

    /** The same, for an answer that came without its call (a request run by RequestRunner). */
    static NetException error(Response<?> response) {
        int code = NetErrorCodes.UNDEFINED;
        String message = response.message();
        ResponseBody body = response.errorBody();
        if (body != null) {
            try {
                ErrorResponse error = new Gson().fromJson(body.charStream(), ErrorResponse.class);
                if (error != null) {
                    code = error.code;
                    message = error.message;
                }
            } catch (RuntimeException ignored) {
                // not the server's error format: the HTTP status and reason stand
            } finally {
                body.close();
            }
        }
        String status = NetErrorCodes.messages.get(NetErrorCodes.UNDEFINED);
        return new NetException(response.raw().request().url().toString(), response.code(), code, status, message);
    }

    static String url(Call<?> call) {
        return call.request().url().toString();
    }
}
