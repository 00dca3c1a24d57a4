package unnamed;

import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The answer to a sign-up or sign-in: a success stores the session (tokens and account) through
 * the repository, then the answer or the backend's error goes to the callback on the result
 * executor.
 */
public class AuthResultObserver implements Callback<AuthEntity> {
    public final DefaultAuthRepository repository;
    public final DefaultAuthRepository sessionStore;
    public final ResultCallback<AuthEntity> callback;
    public final Executor resultExecutor;

    public AuthResultObserver(DefaultAuthRepository repository, DefaultAuthRepository sessionStore,
                              ResultCallback<AuthEntity> callback, Executor resultExecutor) {
        this.repository = repository;
        this.sessionStore = sessionStore;
        this.callback = callback;
        this.resultExecutor = resultExecutor;
    }

    @Override
    public void onResponse(Call<AuthEntity> call, Response<AuthEntity> response) {
        if (response.isSuccessful() && response.body() != null) {
            AuthEntity entity = response.body();
            sessionStore.saveSession(entity);
            resultExecutor.execute(() -> callback.onResult(entity));
        } else {
            ApiError error = ErrorMapper.getInstance().map(ApiCalls.error(call, response));
            resultExecutor.execute(() -> callback.onError(error));
        }
    }

    @Override
    public void onFailure(Call<AuthEntity> call, Throwable t) {
        resultExecutor.execute(() -> callback.onError(ErrorCodes.noConnection));
    }
}
