/*
 * Deferred task that shows the keyboard-height popup at the parent's origin. It does so only when
 * the activity exists, isn't finishing, has a window and its root view is shown.
 */
package unnamed;

import android.app.Activity;

import com.zallenia.core_ui.utils.SoftKeyboardStateHelper;

public final class ShowPopupRunnable implements Runnable {
    public final SoftKeyboardStateHelper helper;

    public ShowPopupRunnable(SoftKeyboardStateHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void run() {
        SoftKeyboardStateHelper helper = this.helper;
        Activity activity = helper.activity;
        // Showing a popup over a window that isn't attached or displayed would fail, which is why
        // these checks come first.
        if (activity != null && !activity.isFinishing() && activity.getWindow() != null && activity.getWindow().getDecorView().getRootView().isShown()) {
            helper.keyboardHeightPopWindow.showAtLocation(helper.parent, 0, 0, 0);
        }
    }
}
