package unnamed;

import java.io.IOException;
import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Runs a Retrofit call on the given executor and hands its outcome to the callback there. */
public final class Requests {
    private Requests() {
    }

    public static <T> void enqueue(Call<T> call, Callback<T> callback, Executor executor) {
        executor.execute(() -> {
            Response<T> response;
            try {
                response = call.execute();
            } catch (IOException | RuntimeException e) {
                callback.onFailure(call, e);
                return;
            }
            callback.onResponse(call, response);
        });
    }
}
