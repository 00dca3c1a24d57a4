package unnamed;

import android.view.ActionMode;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

/** Sibling of the AppCompat widget copies: the selection action-mode wrapper of androidx's TextViewCompat. */
public final class TextViewHelper {
    private TextViewHelper() {
    }

    public static ActionMode.Callback wrapActionModeCallback(TextView view, ActionMode.Callback callback) {
        return TextViewCompat.wrapCustomSelectionActionModeCallback(view, callback);
    }
}
