/* The app's copy of androidx ViewPropertyAnimatorCompat, under its copied names; hands on to the real one. */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import java.lang.ref.WeakReference;

public final class PropertyAnimator {
    public final WeakReference<View> viewRef;
    private final ViewPropertyAnimatorCompat animator;

    public PropertyAnimator(View view) {
        viewRef = new WeakReference<>(view);
        animator = ViewCompat.animate(view);
    }

    public PropertyAnimator alpha2(float value) {
        animator.alpha(value);
        return this;
    }

    public PropertyAnimator translationX2(float value) {
        animator.translationX(value);
        return this;
    }

    public PropertyAnimator translationY2(float value) {
        animator.translationY(value);
        return this;
    }

    public PropertyAnimator duration(long millis) {
        animator.setDuration(millis);
        return this;
    }

    public PropertyAnimator interpolator2(Interpolator interpolator) {
        animator.setInterpolator(interpolator);
        return this;
    }

    public PropertyAnimator withLayer2() {
        animator.withLayer();
        return this;
    }

    public PropertyAnimator updateListener(ViewPropertyAnimatorUpdateListener listener) {
        animator.setUpdateListener(listener);
        return this;
    }

    /** The listener of the animation of the given view (the one this animator moves). */
    public PropertyAnimator setListenerFor(View view, ViewPropertyAnimatorListener listener) {
        // The view argument goes unused: the listener is set on the animator made for the
        // constructor's view, whereas androidx ViewPropertyAnimatorCompat's private
        // setListenerInternal sets it on the view it is given.
        animator.setListener(listener);
        return this;
    }

    public void start2() {
        animator.start();
    }
}
