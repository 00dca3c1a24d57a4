package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zallenia.main.MainActivity;

/**
 * When the last detail screen is popped, the tab beneath it is marked again in the bottom navigation
 * and resumed again by hand (detail screens are added over it, so its own onResume does not run).
 */
public final class BackStackChangeListener implements FragmentManager.OnBackStackChangedListener {
    public final MainActivity activity;

    public BackStackChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackStackChanged() {
        if (activity.fragmentManager.getBackStackEntryCount() == 0 && activity.lastNavFragmentName != null) {
            activity.btnBnDiscover.setActivated(activity.lastNavFragmentName.equals(activity.btnBnDiscover.getTag()));
            activity.btnBnFeed.setActivated(activity.lastNavFragmentName.equals(activity.btnBnFeed.getTag()));
            activity.btnBnPremium.setActivated(activity.lastNavFragmentName.equals(activity.btnBnPremium.getTag()));
            activity.btnBnLibrary.setActivated(activity.lastNavFragmentName.equals(activity.btnBnLibrary.getTag()));
            Fragment tab = activity.fragmentManager.findFragmentByTag(activity.lastNavFragmentName);
            if (tab != null && tab.isResumed()) tab.onResume();
        }
    }
}
