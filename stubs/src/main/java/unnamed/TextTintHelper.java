package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stands in for AppCompat's text helper (package-private AppCompatTextHelper) that the widget copies
 * TintToggleButton and TintedCheckedTextView call: the framework TextView already applies the text
 * attributes and appearance, so the compat extras (compound-drawable tints, auto-size) are not redone.
 */
public class TextTintHelper {
    public final TextView view;

    public TextTintHelper(TextView view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
    }

    public void applyTints() {
    }

    public void applyDrawableTints() {
    }

    public void onSetTextAppearance(Context context, int resId) {
    }
}
