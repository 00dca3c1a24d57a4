package unnamed;

import java.io.IOException;
import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Sends requests for the screens: enqueue as {@link ApiCalls} does (the listener gets the mapped
 * answer on the main thread), or subscribe, which runs the request on the given executor and hands
 * the observer the answer or the failure there.
 */
public final class RequestRunner {
    private RequestRunner() {
    }

    /** Told how a subscribed request ended, on the request's thread. */
    public interface Observer<N> {
        void onResponse(Response<N> response);

        void onFailure(Throwable error);
    }

    public static <N, D> void enqueue(Call<N> call, ApiCalls.Listener<? super D> listener,
                                      Mapper<? super N, ? extends D> mapper) {
        ApiCalls.enqueue(call, listener, mapper);
    }

    public static <N> void subscribe(Call<N> call, Observer<N> observer, Executor executor) {
        executor.execute(() -> {
            Response<N> response;
            try {
                response = call.execute();
            } catch (IOException | RuntimeException e) {
                observer.onFailure(e);
                return;
            }
            observer.onResponse(response);
        });
    }
}
