package unnamed;

import android.content.DialogInterface;

/** The "clear all downloads" dialog's cancel button: it only closes the dialog. */
public final class ClearDownloadsCancelListener implements DialogInterface.OnClickListener {
    public static final ClearDownloadsCancelListener INSTANCE = new ClearDownloadsCancelListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
