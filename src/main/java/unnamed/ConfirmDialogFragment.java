/*
 * Dialog fragment that shows the view from SleepTimerDialog.createView inside a q83 dialog, built
 * with the host context and the fragment theme. refreshDialog ends in dismissInternal.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

public class ConfirmDialogFragment extends PlayerDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        q83 sheet = new q83(getHostContext(), getTheme());
        sheet.setContentView(SleepTimerDialog.createView(sheet.getContext()));
        return sheet;
    }

    public void refreshDialog() {
        boolean applyBottomInset = dialog instanceof q83 &&
                ((q83) dialog).f().isHideable();

        dismissInternal(false, false);
    }
}
