/*
 * Keyboard listener that acts only when the soft keyboard's height becomes zero. It then clears
 * focus from the host's focused root child and moves focus to the view_request_focus view, which
 * is looked up once and cached in slot 0 of the array.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.zallenia.R;
import com.zallenia.core_ui.utils.SoftKeyboardStateHelper;

import java.util.Objects;

public final class FocusRequestListener implements SoftKeyboardStateHelper.KeyboardListener {
    public final BaseActivity host;
    public final View[] views;

    public FocusRequestListener(BaseActivity host, View[] viewArr) {
        this.host = host;
        this.views = viewArr;
    }

    @Override
    public final void onKeyboardHeightChanged(int height, int orientation) {
        BaseActivity host = this.host;
        View[] viewArr = this.views;
        Objects.requireNonNull(host);
        if (height == 0) {
            View focusedChild = ((ViewGroup) host.rootLayout).getFocusedChild();
            if (focusedChild != null) {
                focusedChild.clearFocus();
            }
            // The array is a one-element cache; if the lookup returns null, it is tried again on
            // the next hide.
            if (viewArr[0] == null) {
                viewArr[0] = host.findViewById(R.id.view_request_focus);
            }
            if (viewArr[0] != null) {
                // Posting runs requestFocus after this callback returns, not during it.
                viewArr[0].post(viewArr[0]::requestFocus);
            }
        }
    }
}
