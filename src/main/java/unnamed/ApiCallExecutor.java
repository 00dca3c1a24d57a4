/*
 * Forwards a request, its listener and its mapper unchanged to ApiCalls.enqueue; it holds no state
 * and cannot be instantiated.
 */
package unnamed;

import retrofit2.Call;

/** Sends a compilation request (see {@link ApiCalls#enqueue}). */
public final class ApiCallExecutor {
    private ApiCallExecutor() {
    }

    public static <N, D> void enqueue(Call<N> call, ApiCalls.Listener<? super D> listener,
                                      Mapper<? super N, ? extends D> mapper) {
        ApiCalls.enqueue(call, listener, mapper);
    }
}
