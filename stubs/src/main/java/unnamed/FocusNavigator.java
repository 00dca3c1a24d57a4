package unnamed;

import android.graphics.Rect;

/**
 * Stands in for androidx.customview's package-private FocusStrategy, as RectPositionComparator (a
 * copy of its sequential comparator) uses it.
 */
public final class FocusNavigator {
    private FocusNavigator() {
    }

    /** Writes the bounds of an item into a Rect. */
    public interface BoundsAccessor<T> extends BoundsProvider<T> {
        void obtainBounds(T item, Rect outBounds);
    }
}
