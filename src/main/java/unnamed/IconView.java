/*
 * An icon for an AuthButton, placed at the start edge and centered vertically. Taps on it go to
 * the button's own click listener, so they act like taps on the button.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zallenia.auth.widget.AuthButton;

/** An AuthButton's icon: at its start, with the given margin; clicks go to the button. */
public class IconView extends ImageView {
    public IconView(AuthButton button, Context context, int margin, Drawable icon) {
        super(context);
        // These are FrameLayout parameters, so the gravity only takes effect inside a FrameLayout
        // parent.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL);
        // The start margin follows layout direction and sits on the right in right-to-left
        // layouts.
        params.setMarginStart(margin);
        setLayoutParams(params);
        setImageDrawable(icon);
        setOnClickListener(button.clickListener);
    }
}
