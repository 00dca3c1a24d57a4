/*
 * Stand-in for androidx.vectordrawable's Animatable2Compat.AnimationCallback (the app's copy under
 * a short name): told when an animated drawable ends; `a` holds its platform twin once made.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public abstract class aj {
    public Animatable2.AnimationCallback a;

    /** The animation of the drawable ended. */
    public void a(Drawable drawable) {
    }
}
