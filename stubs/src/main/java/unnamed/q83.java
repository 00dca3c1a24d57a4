/*
 * Stand-in for Material's BottomSheetDialog (the app's copy under a short name): f gives the
 * sheet's behavior.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class q83 extends BottomSheetDialog {

    public q83(Context context, int theme) {
        super(context, theme);
    }

    public BottomSheetBehavior<FrameLayout> f() {
        return getBehavior();
    }
}
