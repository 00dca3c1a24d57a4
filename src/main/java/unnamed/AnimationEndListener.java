/*
 * Drives the action-mode view around a fade animation. On start it makes the view visible,
 * announces a window state change for accessibility and asks the parent to reapply insets. On end
 * it restores full opacity, detaches this listener and clears the host's fadeAnimation, so a later
 * fade starts from a fresh animation.
 */
package unnamed;

import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

public class AnimationEndListener extends AnimationListenerAdapter {
    public final DelegateHost host;

    public AnimationEndListener(DelegateHost host) {
        this.host = host;
    }

    @Override
    public void onAnimationEnd(View view) {
        this.host.actionModeView.setAlpha(1.0F);
        this.host.fadeAnimation.setListener(null);
        this.host.fadeAnimation = null;
    }

    @Override
    public void onAnimationStart(View view) {
        // The view is made visible before the fade starts.
        this.host.actionModeView.setVisibility(View.VISIBLE);
        this.host.actionModeView.sendAccessibilityEvent(android.view.accessibility.AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        if (this.host.actionModeView.getParent() instanceof View) {
            View parent = (View) this.host.actionModeView.getParent();
            AtomicInteger idCounter = KeyEventUtils.idCounter;
            parent.requestApplyInsets();
        }
    }
}
