/*
 * Forwards each frame of a ValueAnimator to the app bar behavior, passing the coordinator layout,
 * the app bar and the animated Integer offset to behavior.F.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarOffsetUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final AppBarLayout appBar;
    public final AppBarLayout.BaseBehavior behavior;
    public final CoordinatorLayout layout;

    public AppBarOffsetUpdater(final AppBarLayout.BaseBehavior behavior, final CoordinatorLayout layout, final AppBarLayout appBar) {
        this.behavior = behavior;
        this.layout = layout;
        this.appBar = appBar;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator valueAnimator) {
        // The cast needs an Integer-valued animator; float values would throw ClassCastException.
        this.behavior.F(this.layout, this.appBar, (Integer) valueAnimator.getAnimatedValue());
    }
}
