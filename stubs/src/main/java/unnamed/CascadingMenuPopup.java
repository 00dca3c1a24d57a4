package unnamed;

import android.content.Context;
import android.view.View;

/** Stand-in for AppCompat's cascading (side-by-side submenus) menu popup that the copy MenuPopupHelper picks on wide screens; see MenuPopup. */
public class CascadingMenuPopup extends MenuPopup {
    public final Context context;

    public CascadingMenuPopup(Context context, View anchor, int popupMaxWidth, int popupStyleAttr, boolean overflowOnly) {
        this.context = context;
        this.anchorView = anchor;
    }
}
