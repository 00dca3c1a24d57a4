package unnamed;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Sibling of the popup copy PopupShowRunnable: the popup window, the view it shows and that view's
 * running animator.
 */
public class PopupHost {
    public PopupWindow popupWindow;
    public View anchor;
    public ViewAnimator animator;

    public void measure() {
        anchor.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
    }

    public boolean shouldAnimate() {
        return true;
    }
}
