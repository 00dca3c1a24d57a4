package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.zallenia.R;
import com.zallenia.core_ui.utils.SoftKeyboardStateHelper;

/**
 * A fragment's twin of FocusRequestListener: when the keyboard closes, focus leaves the fragment's
 * focused field and moves to its dedicated focus view.
 */
public final class KeyboardCallback implements SoftKeyboardStateHelper.KeyboardListener {
    public final BaseFragment fragment;
    public final View[] views;

    public KeyboardCallback(BaseFragment fragment, View[] views) {
        this.fragment = fragment;
        this.views = views;
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        if (height != 0 || fragment.rootView == null) {
            return;
        }
        View focusedChild = ((ViewGroup) fragment.rootView).getFocusedChild();
        if (focusedChild != null) {
            focusedChild.clearFocus();
        }
        if (views[0] == null) {
            views[0] = fragment.rootView.findViewById(R.id.view_request_focus);
        }
        if (views[0] != null) {
            views[0].post(views[0]::requestFocus);
        }
    }
}
