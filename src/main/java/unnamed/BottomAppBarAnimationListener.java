package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

/** Animation listener that, unless cancelled, applies a pending menu and then updates the action menu view. */
public class BottomAppBarAnimationListener extends AnimatorListenerAdapter {

    public final BottomAppBar bar;

    public final ActionMenuView menuView;

    public final int navigationMode;

    public final boolean visible;

    /**
     * Set on cancel. onAnimationEnd still fires after a cancel, so this flag is what skips the
     * menu update.
     */
    public boolean cancelled;

    public BottomAppBarAnimationListener(BottomAppBar bar, ActionMenuView menuView, int navigationMode, boolean visible) {
        this.bar = bar;
        this.menuView = menuView;
        this.navigationMode = navigationMode;
        this.visible = visible;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!cancelled) {
            // Read before W is reset, so the choice to post survives the reset below.
            boolean shouldAnimateMenuItems = bar.W != 0;
            int previousFabAlignmentMode = bar.W;
            // A nonzero W is consumed once. It is reset to 0 before the menu is cleared and
            // rebuilt through n, so a later end does not apply it again.
            if (previousFabAlignmentMode != 0) {
                bar.W = 0;
                bar.getMenu().clear();
                bar.n(previousFabAlignmentMode);
            }
            ActionMenuViewRunnable runnable = new ActionMenuViewRunnable(bar, menuView, navigationMode, visible);
            // A replaced menu is only laid out on the next frame, so defer the update then.
            if (shouldAnimateMenuItems) {
                menuView.post(runnable);
            } else {
                runnable.run();
            }
        }
    }
}
