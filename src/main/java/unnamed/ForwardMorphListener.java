package unnamed;

import android.animation.ValueAnimator;

import com.zallenia.general.episode.widget.ProgressPlayButton;

/** ProgressPlayButton's animation step. The morph into the spinner: the progress arc shrinks to the spinner's 54 degrees. */
public final class ForwardMorphListener implements ValueAnimator.AnimatorUpdateListener {
    public final ProgressPlayButton button;

    public ForwardMorphListener(ProgressPlayButton button) {
        this.button = button;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        final ProgressPlayButton b = button;
        final float value = ((Number) animation.getAnimatedValue()).floatValue();
        b.sweepAdjust = -(b.progress * 360f - 54f) * value;
        b.invalidate();
    }
}
