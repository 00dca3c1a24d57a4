package unnamed;

import androidx.lifecycle.ViewModelProvider;

/**
 * Base of the sign-in screens with their view model (one SignInViewModel per screen) and the
 * default error handling: the backend's message as a toast.
 */
public abstract class SignInHost extends BaseAuthActivity {
    public SignInViewModel viewModel;

    @Override
    public void createViewModel() {
        viewModel = new ViewModelProvider(this).get(SignInViewModel.class);
    }

    /** Errors of the view model's errorEvent (ErrorObserver). */
    public void handleError(ApiError error) {
        onError(error);
    }

    /** Errors of the view model's navigation (ScreenStateObserver). */
    public void onError(ApiError error) {
        ToastUtils.showError(this, error.message);
    }

    /** A social sign-in finished on the first sign-in screen: back to where it was opened from. */
    public void showHomeScreen() {
        proceed();
    }
}
