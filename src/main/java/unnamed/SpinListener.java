package unnamed;

import android.animation.ValueAnimator;

import com.zallenia.general.episode.widget.ProgressPlayButton;

/** ProgressPlayButton's animation step. The spinner: the arc's start turns with the animator's angle (0..360). */
public final class SpinListener implements ValueAnimator.AnimatorUpdateListener {
    public final ProgressPlayButton button;

    public SpinListener(ProgressPlayButton button) {
        this.button = button;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        final ProgressPlayButton b = button;
        final float value = ((Number) animation.getAnimatedValue()).floatValue();
        b.arcStart = value;
        b.invalidate();
    }
}
