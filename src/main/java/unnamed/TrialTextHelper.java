package unnamed;

import android.text.TextUtils;
import android.widget.TextView;

/** Keeps a plan card's trial line on one line: once laid out, a wrapped line ends in an ellipsis. */
public final class TrialTextHelper implements SizeChangeListener {
    public final TextView textView;

    public TrialTextHelper(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onSizeChanged(int width, int height) {
        if (textView.getLineCount() > 1) {
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
        }
    }
}
