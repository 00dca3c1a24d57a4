package unnamed;

import android.animation.ArgbEvaluator;

/** Mixes two ARGB colours: fraction 0 gives the first, 1 the second. */
public final class ColorMixer {
    private static final ArgbEvaluator EVALUATOR = new ArgbEvaluator();

    private ColorMixer() {
    }

    public static int interpolate(int from, int to, float fraction) {
        return (Integer) EVALUATOR.evaluate(fraction, from, to);
    }
}
