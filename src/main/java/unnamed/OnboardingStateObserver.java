package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.zallenia.R;
import com.zallenia.onboarding.OnboardingActivity;

/**
 * Shows the fragment of each onboarding step the view model moves to; the last step (999) closes
 * the flow.
 */
public class OnboardingStateObserver implements Observer<Integer> {
    public final OnboardingActivity activity;

    public OnboardingStateObserver(OnboardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Integer step) {
        if (step != null && (step == 8 || step == 9)) {
            // The next and pending series previews have no screen in the app: move past them.
            ((OnboardingViewModel) activity.viewModel).advanceStep();
            return;
        }
        Fragment fragment = step == null ? null : fragmentFor(step);
        if (fragment == null) {
            // The end of the flow: the main screen, then the screen of the link the app was opened
            // with (its extras were forwarded to the onboarding), if any.
            PodcastIntents intents = NotificationHelper.navigator;
            intents.startSafely(activity, intents.createIntent("com.zallenia.intent.action.open.MAIN"));
            ((DeepLinkHandler) NotificationHelper.startupCallbacks).openScreen(activity, activity.getIntent().getExtras(), false);
            activity.finish();
            return;
        }
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fcv_onboarding, fragment)
                .commitAllowingStateLoss();
    }

    /** The screen of a step; null for the end of the flow (999). */
    static Fragment fragmentFor(int step) {
        switch (step) {
            case 0:
                return new OnboardingImageLoginFragment();
            case 1:
                return new GoalsStepFragment();
            case 2:
                return new CategoriesStepFragment();
            case 3:
                return new TimeToListenFragment();
            case 4:
                return new ListeningDurationScreen();
            case 5:
            case 6:
                return new OnboardingStatementFragment();
            case 7:
                return new SeriesLinkFragment();
            case 10:
                return new OnboardingEndFragment();
            default:
                return null;
        }
    }
}
