/*
 * Orders items by on-screen bounds: top first, then left edge, then bottom, then right, with both
 * horizontal comparisons flipped when isRtl is set.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Comparator;

public class RectPositionComparator<T> implements Comparator<T> {
    /**
     * Two scratch rects reused by every compare, so one comparator must not run compares on
     * several threads at once.
     */
    public final Rect firstRect;
    public final Rect secondRect;
    public final boolean isRtl;
    public final BoundsProvider<T> positionProvider;

    public RectPositionComparator(final boolean isRtl, final BoundsProvider<T> positionProvider) {
        this.firstRect = new Rect();
        this.secondRect = new Rect();
        this.isRtl = isRtl;
        this.positionProvider = positionProvider;
    }

    @Override
    public int compare(final T o, final T o2) {
        final Rect firstRect = this.firstRect;
        final Rect secondRect = this.secondRect;
        ((FocusNavigator.BoundsAccessor) this.positionProvider).obtainBounds(o, firstRect);
        ((FocusNavigator.BoundsAccessor) this.positionProvider).obtainBounds(o2, secondRect);
        final int top = firstRect.top;
        final int top2 = secondRect.top;
        if (top < top2) {
            return -1;
        }
        if (top > top2) {
            return 1;
        }
        final int left = firstRect.left;
        final int left2 = secondRect.left;
        if (left < left2) {
            // In right-to-left layout the item farther right sorts first: with equal tops and
            // lefts of 10 and 50, the result is 1, so the second item comes first.
            return this.isRtl ? 1 : -1;
        }
        if (left > left2) {
            return this.isRtl ? -1 : 1;
        }
        final int bottom = firstRect.bottom;
        final int bottom2 = secondRect.bottom;
        if (bottom < bottom2) {
            return -1;
        }
        if (bottom > bottom2) {
            return 1;
        }
        final int right = firstRect.right;
        final int right2 = secondRect.right;
        if (right < right2) {
            return this.isRtl ? 1 : -1;
        }
        if (right > right2) {
            return this.isRtl ? -1 : 1;
        }
        return 0;
    }
}
