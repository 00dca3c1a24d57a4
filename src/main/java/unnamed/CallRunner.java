/*
 * Forwards a call, listener and mapper unchanged to ApiCalls.enqueue. The private constructor
 * leaves only the static method.
 */
package unnamed;

import retrofit2.Call;

/** Sends a search request (see {@link ApiCalls#enqueue}). */
public final class CallRunner {
    private CallRunner() {
    }

    public static <N, D> void enqueue(Call<N> call, ApiCalls.Listener<? super D> listener,
                                      Mapper<? super N, ? extends D> handler) {
        ApiCalls.enqueue(call, listener, handler);
    }
}
