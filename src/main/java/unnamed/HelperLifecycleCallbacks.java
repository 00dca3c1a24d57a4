package unnamed;

import com.zallenia.core_ui.utils.SoftKeyboardStateHelper;

/** The keyboard helper's lifecycle callbacks: they reach the helper whose popup and listener they release. */
public final class HelperLifecycleCallbacks implements SoftKeyboardStateHelper.LifecycleCallbacks {
    public final SoftKeyboardStateHelper helper;

    public HelperLifecycleCallbacks(SoftKeyboardStateHelper helper) {
        this.helper = helper;
    }
}
