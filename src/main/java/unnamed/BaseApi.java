package unnamed;

import retrofit2.Call;

/**
 * A server API of the repositories: its Retrofit service's calls carry the session that
 * sessionProvider was given.
 */
public abstract class BaseApi {
    public final Component sessionProvider;

    public BaseApi(Component sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    /** Sends the request; the listener gets the mapped answer or the failure (see ApiCalls). */
    public static <N, D> void execute(Call<N> call, ApiCalls.Listener<? super D> listener,
                                      Mapper<? super N, ? extends D> mapper) {
        ApiCalls.execute(call, listener, mapper);
    }
}
