package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

import java.lang.ref.WeakReference;

/**
 * Stands in for androidx.core's ViewPropertyAnimatorCompat as the copied AppCompat code and
 * KeyEventUtils.animateView use it (its constructor and view reference are package-private): the
 * view's property animator with a start/end/cancel listener that is told the view.
 */
public class ViewAnimator {
    public final WeakReference<View> viewRef;

    public ViewAnimator(View view) {
        viewRef = new WeakReference<>(view);
    }

    /** Animates the view's alpha to the given value. */
    public ViewAnimator alpha2(float value) {
        View view = viewRef.get();
        if (view != null) view.animate().alpha(value);
        return this;
    }

    /** Sets (or with null clears) the listener of the view's animation. */
    public ViewAnimator listener(ViewPropertyAnimatorListener listener) {
        View view = viewRef.get();
        if (view != null) applyListener(view, listener);
        return this;
    }

    /** Passes the view's animation events to the listener, or clears it when null. */
    public void applyListener(View view, ViewPropertyAnimatorListener listener) {
        if (listener == null) {
            view.animate().setListener(null);
            return;
        }
        view.animate().setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.onAnimationStart(view);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onAnimationEnd(view);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                listener.onAnimationCancel(view);
            }
        });
    }
}
