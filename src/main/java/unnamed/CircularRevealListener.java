/*
 * Puts an overlay drawable on a circular-reveal view only while an animation runs: the drawable is
 * set when the animation starts and removed when it ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.transformation.FabTransformationBehavior;

public class CircularRevealListener extends AnimatorListenerAdapter {

    public final CircularRevealWidget revealView;
    public final Drawable overlayDrawable;

    public CircularRevealListener(FabTransformationBehavior behavior, CircularRevealWidget revealView, Drawable overlayDrawable) {
        this.revealView = revealView;
        this.overlayDrawable = overlayDrawable;
    }

    public void onAnimationStart(Animator animator) {
        this.revealView.setCircularRevealOverlayDrawable(this.overlayDrawable);
    }

    /**
     * Passing null removes the overlay, so after the animation the revealed view draws without the
     * drawable.
     */
    public void onAnimationEnd(Animator animator) {
        this.revealView.setCircularRevealOverlayDrawable((Drawable)null);
    }
}
