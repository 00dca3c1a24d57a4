package unnamed;

import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Stands in for AppCompat's progress-bar helper that the copy SeekBarTintHelper extends: a(attrs,
 * style) loads the bar's own attributes. This stand-in keeps the bar's framework drawables.
 */
public class q2 {
    public final ProgressBar view;

    public q2(ProgressBar view) {
        this.view = view;
    }

    public void a(AttributeSet attrs, int defStyleAttr) {
    }
}
