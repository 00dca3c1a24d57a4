package unnamed;

import android.animation.ArgbEvaluator;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

public interface AnimationDefaults {
    /**
     * Interface fields are implicitly static and final, so this one evaluator is shared by all
     * users.
     */
    ArgbEvaluator evaluator = new ArgbEvaluator();

    interface Interpolators {
        DecelerateInterpolator interpolator = new DecelerateInterpolator();
        // Evaluated once when the interface is initialized.
        boolean ready = initialize();

        static boolean initialize() {
            // The instance is discarded; only its construction runs.
            new AccelerateDecelerateInterpolator();
            return true;
        }
    }

    interface Animations {
        /**
         * Alpha goes from 0 to 0, so the view stays fully transparent while this runs.
         */
        Animation invisibleAnimation =
                new AlphaAnimation(0.0f, 0.0f);
    }

    /** The invisible animation, under the name MainActivity reads it by. */
    interface Holder {
        Animation animation = Animations.invisibleAnimation;
    }

    /** The decelerate interpolator, under the name PlayerFragment2 reads it by. */
    interface decelerate extends Interpolators {
    }

    interface Filters {
        /**
         * A saturation of 0 reduces every color to its grey level.
         */
        ColorFilter grayscaleFilter =
                new ColorMatrixColorFilter(new ColorMatrix() {
                    {
                        this.setSaturation(0.0f);
                    }
                });
    }
}
