/*
 * Supplies accessibility info for the calendar grid: the wrapped original delegate fills the node
 * first, then the collection info is cleared, so the grid is not announced as a collection.
 */
package unnamed;

import android.view.View;

import com.google.android.material.datepicker.MaterialCalendarGridView;

public class CalendarGridAccessibilityDelegate extends AccessibilityDelegateCompat {
    public CalendarGridAccessibilityDelegate(MaterialCalendarGridView materialCalendarGridView) {}

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        this.mOriginalDelegate.onInitializeAccessibilityNodeInfo(view, info.mInfo);
        info.setCollectionInfo(null);
    }
}
