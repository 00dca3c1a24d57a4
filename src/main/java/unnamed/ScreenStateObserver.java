package unnamed;

import androidx.lifecycle.Observer;

/** Hands the errors of the view model's navigation stream to the screen's onError. */
public final class ScreenStateObserver implements Observer<ApiError> {
    public final SignInHost host;

    public ScreenStateObserver(SignInHost host) {
        this.host = host;
    }

    @Override
    public void onChanged(ApiError error) {
        if (error != null) {
            host.onError(error);
        }
    }
}
