/*
 * Stand-in for the platform wrapper of Animatable2Compat.AnimationCallback (androidx.vectordrawable):
 * hands the platform drawable's end to the compat callback.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public final class zi extends Animatable2.AnimationCallback {
    public final aj callback;

    public zi(aj callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        callback.a(drawable);
    }
}
