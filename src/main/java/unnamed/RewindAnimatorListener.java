/*
 * Copies each frame's animated value into the RewindView's offset and invalidates it to redraw;
 * the animator must produce Float values or the cast fails.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.zallenia.player_ui.widget.RewindView;

import java.util.Objects;

public final class RewindAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final RewindView view;

    public RewindAnimatorListener(RewindView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        RewindView view = this.view;
        Objects.requireNonNull(view);
        view.offset = ((Float) it.getAnimatedValue()).floatValue();
        view.invalidate();
    }
}
