/*
 * Stand-in for androidx.vectordrawable's AnimatedVectorDrawableCompat (the app's copy under a short
 * name), the fields the player reads: the wrapped platform drawable (c), the end callbacks (i), the
 * animator listener that calls them (h) and the animator set (e.c). Below API 24 only.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

import java.util.ArrayList;

public class bj extends DrawableWrapper {
    public Drawable c;
    public ArrayList<aj> i;
    public cj h;
    public final State e = new State();

    /** The drawable's animation state: its animator set. */
    public static final class State {
        public final AnimatorSet c = new AnimatorSet();
    }

    public bj(Drawable drawable) {
        super(drawable);
        this.c = drawable;
    }
}
