/*
 * Supplies an n0 dialog built with the fragment's context and theme, and applies the dialog style
 * to it.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class PlayerDialogFragment extends mb {

    @Override
    public Dialog M0(Bundle savedInstanceState) {
        return new n0(getContext(), getTheme());
    }

    @Override
    public void O0(Dialog dialog, int style) {
        if (dialog instanceof n0) {
            n0 dialog2 = (n0) dialog;
            // Styles 1 and 2, and style 3 after its flags, call c with FEATURE_NO_TITLE; any other
            // style returns with the n0 left as it is, and dialogs of another type go to the base
            // class.
            switch (style) {
                case 3:
                    // No-input style: the window takes neither touches nor focus, then falls through
                    dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                case 1:
                case 2:
                    dialog2.c(Window.FEATURE_NO_TITLE);
                    break;
                default:
                    return;
            }
        } else {
            super.O0(dialog, style);
        }
    }

}
