package unnamed;

import androidx.lifecycle.Observer;

/** Hands the view model's errorEvent to the screen's handleError. */
public final class ErrorObserver implements Observer<ApiError> {
    public final SignInHost host;

    public ErrorObserver(SignInHost host) {
        this.host = host;
    }

    @Override
    public void onChanged(ApiError error) {
        if (error != null) {
            host.handleError(error);
        }
    }
}
