package unnamed;

import com.twitter.sdk.android.core.TwitterApiException;
import com.twitter.sdk.android.core.TwitterException;

public abstract class TwitterCallback<T> implements bd4<T> {
    @Override
    public final void a(zc4<T> call, pd4<T> response) {
        // A non-success response becomes a TwitterApiException; transport failures in b() become
        // TwitterException. Both go to onApiError.
        if (response.a()) {
            onSuccess(new l04<>(response.b, response));
            return;
        }
        onApiError(new TwitterApiException(response));
    }

    @Override
    public final void b(zc4<T> call, Throwable throwable) {
        onApiError(new TwitterException("Request Failure", throwable));
    }

    public abstract void onApiError(TwitterException twitterException);

    public abstract void onSuccess(l04<T> result);
}
