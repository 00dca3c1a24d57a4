package unnamed;

import androidx.lifecycle.Observer;

/** After a sign-in from the image login step, the onboarding moves on to its next step. */
public class FinishSignalObserver implements Observer<Void> {
    public final OnboardingImageLoginFragment fragment;

    public FinishSignalObserver(OnboardingImageLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Void ignored) {
        fragment.viewModel.advanceStep();
    }
}
