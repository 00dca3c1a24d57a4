/*
 * Stand-in for AppCompat's AppCompatDialogFragment (the app's copy under a short name), on the real
 * androidx DialogFragment: M0 makes the dialog, O0 sets it up for a style, showDialog shows it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class mb extends DialogFragment {
    /** The dialog once made. */
    public Dialog dialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return M0(savedInstanceState);
    }

    public Dialog M0(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        this.dialog = dialog;
        O0(dialog, style);
    }

    public void O0(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
    }

    public void showDialog(FragmentManager manager) {
        show(manager, getClass().getName());
    }

    public void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    public Context getHostContext() {
        return requireContext();
    }
}
