package unnamed;

import android.view.animation.DecelerateInterpolator;

/** RewindView's settle animation: fast at first, slowing to the target. */
public final class RewindInterpolator extends DecelerateInterpolator {

    public RewindInterpolator() {
        super(1.5f);
    }
}
