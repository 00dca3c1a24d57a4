/*
 * Click handler for a CalendarPicker that flips its display mode between 1 and 2; a sheet in any
 * other mode is left as is.
 */
package unnamed;

import android.view.View;

public class ToggleClickListener implements View.OnClickListener {

    public final CalendarPicker sheet;

    public ToggleClickListener(CalendarPicker sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {
        // Switches between display modes 2 and 1.
        if (sheet.displayMode == 2) {
            sheet.setDisplayMode(1);
        } else if (sheet.displayMode == 1) {
            sheet.setDisplayMode(2);
        }
    }
}
