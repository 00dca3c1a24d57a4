package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.zallenia.R;
import com.zallenia.onboarding.OnboardingActivity;

/** Shows the fragment of each onboarding step the view model moves to; the last step (999) closes the flow. */
public class OnboardingStateObserver implements Observer<Integer> {
    public final OnboardingActivity activity;

    public OnboardingStateObserver(OnboardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Integer step) {
        Fragment fragment = step == null ? null : fragmentFor(step);
        if (fragment == null) {
            activity.finish();
            return;
        }
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fcv_onboarding, fragment)
                .commitAllowingStateLoss();
    }

    /**
     * The screen of a step; null for the end of the flow. Steps whose screen is not in the build
     * yet (see README) show the end step.
     */
    static Fragment fragmentFor(int step) {
        switch (step) {
            case 0:
                return new OnboardingImageLoginFragment();
            case 999:
                return null;
            default:
                return new OnboardingEndFragment();
        }
    }
}
