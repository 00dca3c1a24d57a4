package unnamed;

import android.view.View;

/**
 * View helpers of the premium offer screens; margins and padding are AppHelper's.
 */
public final class ViewUtils {

    /** Runs the action once the view has been laid out (with a width, when awaitWidth). */
    public static void addLayoutListenerWithFlag(View view, boolean awaitWidth, Runnable action) {
        AppHelper.addLayoutListenerWithFlag(view, awaitWidth, (width, height) -> action.run());
    }

    /** Pads the view by the system window insets, the bottom one included. */
    public static void applyInsets(View view, Insets2 insets) {
        if (insets != null) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), insets.bottom);
        }
    }

    public static void setMarginBottom(View view, int margin) {
        AppHelper.setMarginBottom(view, margin);
    }

    public static void setMarginTop(View view, int margin) {
        AppHelper.setMarginTop(view, margin);
    }

    public static void setPaddingTop(View view, int padding) {
        AppHelper.setPaddingTop(view, padding);
    }

    /** Fades the view in (or out and then hides it); the end action runs when the fade is over. */
    public static void setVisibleAnimated(View view, boolean visible, Runnable endAction) {
        view.animate().cancel();
        if (visible) {
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
        }
        view.animate().alpha(visible ? 1f : 0f).setDuration(200).withEndAction(() -> {
            if (!visible) {
                view.setVisibility(View.GONE);
            }
            if (endAction != null) {
                endAction.run();
            }
        });
    }
}
