package unnamed;

import android.content.DialogInterface;

/** A dialog's cancel button: closes the dialog, nothing changes. */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    public static final CancelClickListener INSTANCE = new CancelClickListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
