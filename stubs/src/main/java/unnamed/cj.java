/*
 * Stand-in for AnimatedVectorDrawableCompat's animator listener (androidx.vectordrawable): when
 * the animator set ends, each registered end callback hears of it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;

public final class cj extends AnimatorListenerAdapter {
    public final bj drawable;

    public cj(bj drawable) {
        this.drawable = drawable;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (drawable.i != null) {
            for (aj callback : new ArrayList<>(drawable.i)) {
                callback.a(drawable);
            }
        }
    }
}
