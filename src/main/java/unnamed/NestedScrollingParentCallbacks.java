/*
 * Declares the callbacks a nested-scrolling parent receives across one nested scroll, from start
 * and acceptance through pre-scroll and scroll to stop; each call carries an extra int type.
 */
package unnamed;

import android.view.View;

public interface NestedScrollingParentCallbacks {
    boolean onStartNestedScroll(final View child, final View target, final int nestedScrollAxes, final int type);

    void onNestedScrollAccepted(final View child, final View target, final int nestedScrollAxes, final int type);

    void onStopNestedScroll(final View target, final int type);

    void onNestedPreScroll(final View target, final int dx, final int dy, final int[] consumed, final int type);

    void onNestedScroll(final View target, final int dxConsumed, final int dyConsumed, final int dxUnconsumed, final int dyUnconsumed, final int type);
}
