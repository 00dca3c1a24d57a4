package unnamed;

import android.animation.ValueAnimator;

import com.zallenia.general.episode.widget.ProgressPlayButton;

/** ProgressPlayButton's animation step. The morph back from the spinner: the arc grows from the spinner's 54 degrees to the progress (its animator runs 1 to 0). */
public final class ReverseMorphListener implements ValueAnimator.AnimatorUpdateListener {
    public final ProgressPlayButton button;

    public ReverseMorphListener(ProgressPlayButton button) {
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
