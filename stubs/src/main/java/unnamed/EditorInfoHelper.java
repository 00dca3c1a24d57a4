package unnamed;

import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.WithHint;

/**
 * Sibling of the AppCompat widget copies: when the editor has no hint of its own, it takes the hint
 * of the nearest parent that has one (a TextInputLayout).
 */
public final class EditorInfoHelper {
    private EditorInfoHelper() {
    }

    public static InputConnection update(InputConnection ic, EditorInfo outAttrs, View view) {
        if (ic != null && outAttrs.hintText == null) {
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                if (parent instanceof WithHint) {
                    outAttrs.hintText = ((WithHint) parent).getHint();
                    break;
                }
            }
        }
        return ic;
    }
}
