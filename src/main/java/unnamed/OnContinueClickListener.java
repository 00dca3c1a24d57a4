package unnamed;

import android.view.View;

/** The end step's continue button: moves the onboarding on to its close. */
public class OnContinueClickListener implements View.OnClickListener {
    public final OnboardingEndFragment fragment;

    public OnContinueClickListener(OnboardingEndFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.viewModel.advanceStep();
    }
}
