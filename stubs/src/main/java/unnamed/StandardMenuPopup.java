package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;

/** Stand-in for AppCompat's standard menu popup that the copy MenuPopupHelper picks on narrow screens; see MenuPopup. */
public class StandardMenuPopup extends MenuPopup {
    public final Context context;

    public StandardMenuPopup(Context context, MenuBuilder menu, View anchor, int popupMaxWidth, int popupStyleAttr, boolean overflowOnly) {
        this.context = context;
        this.menu = menu;
        this.anchorView = anchor;
    }
}
