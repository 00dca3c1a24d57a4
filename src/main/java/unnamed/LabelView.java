package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zallenia.auth.widget.AuthButton;

/** An AuthButton's label: centred, clear of the icon by the given margin; clicks go to the button. */
public class LabelView extends TextView {
    public LabelView(AuthButton button, Context context, int margin, String text) {
        super(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        params.setMarginStart(margin);
        params.setMarginEnd(margin);
        setLayoutParams(params);
        setText(text);
        setOnClickListener(button.clickListener);
    }
}
