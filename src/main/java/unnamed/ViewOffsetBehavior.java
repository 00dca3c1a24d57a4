/*
 * CoordinatorLayout behavior that, on each layout pass, lets the parent place the child, records
 * the child's top and left in a b83 helper, and calls the helper's a(). It then applies any offset
 * stored in pendingOffset once.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ViewOffsetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public b83 viewOffsetHelper;

    public int pendingOffset = 0;

    public ViewOffsetBehavior() {

    }

    public ViewOffsetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        // First let the parent lay the child out
        layoutChild(parent, child, layoutDirection);

        if (viewOffsetHelper == null)
            viewOffsetHelper = new b83(child);
        // Capture the laid-out position before applying the offsets
        viewOffsetHelper.b = viewOffsetHelper.a.getTop();
        viewOffsetHelper.c = viewOffsetHelper.a.getLeft();
        viewOffsetHelper.a();

        // Consumed once: with pendingOffset 12, b(12) runs and the field returns to 0, so the next
        // layout doesn't apply it again.
        if (pendingOffset != 0) {
            viewOffsetHelper.b(pendingOffset);
            pendingOffset = 0;
        }

        return true;
    }

    public void layoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }

    public int getOffset() {
        // Before the first layout no helper exists, so the result is 0.
        return viewOffsetHelper != null ? viewOffsetHelper.d : 0;
    }
}
