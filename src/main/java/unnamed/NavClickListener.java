package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.zallenia.main.MainActivity;

/**
 * The bottom navigation's buttons: each carries its tab's class name as tag. A tap on another tab
 * shows it; a tap on the tab already shown pops the detail screens above it or, with none, lets
 * the tab scroll back to its top.
 */
public final class NavClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public NavClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Object tag = view.getTag();
        Fragment fragment = activity.createFragmentByName(tag != null ? tag.toString() : null);
        if (activity.navigateTo(fragment, true, null)) {
            return;
        }
        int backStackEntryCount = activity.fragmentManager.getBackStackEntryCount();
        if (backStackEntryCount > 0) {
            activity.clearBackStack(backStackEntryCount, true, true);
            return;
        }
        // the shown tab (findFragmentById would give the tab added last, which may be hidden)
        Fragment current = activity.fragmentManager.findFragmentByTag(activity.lastNavFragmentName);
        if (current instanceof BaseFragment) {
            ((BaseFragment) current).logClassName();
        }
        if (current instanceof BaseFragment2) {
            ((BaseFragment2<?, ?>) current).scrollToTop();
        }
    }
}
