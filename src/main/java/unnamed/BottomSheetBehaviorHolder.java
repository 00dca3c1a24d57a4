/*
 * Keeps a reference to a BottomSheetBehavior for use as a bottom sheet state listener.
 */
package unnamed;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetBehaviorHolder implements BottomSheetStateListener {
    public final BottomSheetBehavior behavior;

    public BottomSheetBehaviorHolder(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }
}
