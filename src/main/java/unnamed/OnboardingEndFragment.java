/*
 * Screen for onboarding step 10: it wires the continue button, sends the view event the first time
 * the step is shown, and binds to an OnboardingViewModel from its owner.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.zallenia.R;

public class OnboardingEndFragment extends ViewModelFragment<OnboardingViewModel> {
    public View continueButton;

    @Override
    public void findViews() {
        continueButton = findViewById(R.id.btn_step_end_continue);
    }

    @Override
    public void onViewCreated(Bundle state) {
        continueButton.setOnClickListener(new OnContinueClickListener(this));

        // Checking before markStepShown means a recreated view on the same view model sends no
        // second event.
        if (!viewModel.isStepShown(10)) {
            new AnalyticsEventBuilder("view_onboarding_v4_end").send();
        }

        viewModel.markStepShown(10);
    }

    @Override
    public ViewModelHost getHostOwner() {
        return getOwner();
    }

    @Override
    public Class<OnboardingViewModel> getViewModelClass() {
        return OnboardingViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_step_end;
    }
}
