package unnamed;

import androidx.lifecycle.Observer;

/** Shows a failed sign-in's message on the image login step. */
public class ErrorEventObserver implements Observer<ApiError> {
    public final OnboardingImageLoginFragment fragment;

    public ErrorEventObserver(OnboardingImageLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(ApiError error) {
        if (error != null) ToastUtils.show(fragment.getContext(), error.message);
    }
}
