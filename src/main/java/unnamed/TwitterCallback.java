/*
 * Retrofit Callback adapter with two outcomes. Successful HTTP responses reach onSuccess, wrapped
 * with their body and response. Non-successful responses and transport failures both reach
 * onApiError as a TwitterException.
 */
package unnamed;

import com.twitter.sdk.android.core.TwitterApiException;
import com.twitter.sdk.android.core.TwitterException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class TwitterCallback<T> implements Callback<T> {
    @Override
    public final void onResponse(Call<T> call, Response<T> response) {
        // isSuccessful means a 2xx code; the body may still be null, e.g. for a 204 response.
        if (response.isSuccessful()) {
            onSuccess(new l04<>(response.body(), response));
            return;
        }
        // Non-2xx responses become a TwitterApiException built from the response.
        onApiError(new TwitterApiException(response));
    }

    @Override
    public final void onFailure(Call<T> call, Throwable throwable) {
        // Network errors and other call failures are wrapped with the original throwable as the
        // cause.
        onApiError(new TwitterException("Request Failure", throwable));
    }

    public abstract void onApiError(TwitterException twitterException);

    public abstract void onSuccess(l04<T> result);
}
