/*
 * Stateless dialog listener that dismisses the dialog whichever button was pressed, with one
 * shared INSTANCE serving every caller.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int initialPosition = SettingsFragment.INITIAL_POSITION;
        dialog.dismiss();
    }
}
