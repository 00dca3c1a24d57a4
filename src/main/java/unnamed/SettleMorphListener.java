package unnamed;

import android.animation.ValueAnimator;

import com.zallenia.general.episode.widget.ProgressPlayButton;

/** ProgressPlayButton's animation step. After the spinner: the arc's start returns from the spin angle to the top. */
public final class SettleMorphListener implements ValueAnimator.AnimatorUpdateListener {
    public final ProgressPlayButton button;

    public SettleMorphListener(ProgressPlayButton button) {
        this.button = button;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        final ProgressPlayButton b = button;
        final float value = ((Number) animation.getAnimatedValue()).floatValue();
        b.arcStart = b.spinAngle * (1f - value);
        b.invalidate();
    }
}
