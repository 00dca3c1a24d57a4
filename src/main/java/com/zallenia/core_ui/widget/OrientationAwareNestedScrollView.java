/*
 * Vertical scroll container that records where each touch goes down. On moves, it intercepts only
 * when it can scroll at all along the move's dominant axis, and otherwise leaves the gesture to
 * its children. startNestedScroll and stopNestedScroll keep nestedScrollActive current. A new
 * touch-down that arrives while that flag is set is passed to the parent class as an up.
 */
package com.zallenia.core_ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

public class OrientationAwareNestedScrollView extends NestedScrollView {

    public float downX = 0;
    public float downY = 0;

    public boolean nestedScrollActive = false;

    /**
     * Costruttore
     * @param context Il contesto di lavoro
     */
    public OrientationAwareNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean goAhead = true;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                if (nestedScrollActive) {
                    MotionEvent myEvent = MotionEvent.obtain(event);
                    myEvent.setAction(MotionEvent.ACTION_UP);
                    // Only the copy is changed, so the caller's event stays a down while the
                    // parent class handles an up instead of starting a new gesture. The copy is
                    // recycled after use.
                    boolean intercepted = super.onInterceptTouchEvent(myEvent);
                    myEvent.recycle();
                    return intercepted;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float currX = event.getX();
                float currY = event.getY();
                // Distances are measured from the last down. A tie, such as a move back onto the
                // starting point, counts as horizontal.
                float Dx = Math.abs(currX - downX);
                float Dy = Math.abs(currY - downY);
                // Se stiamo scrollando lungo la y allora il check è sulla y
                if (Dy > Dx) {
                    goAhead = canScrollVertically(-1) || canScrollVertically(1);
                } else {
                    goAhead = canScrollHorizontally(-1) || canScrollHorizontally(1);
                }
                break;
        }
        // When goAhead is false, the parent class never sees this move, so it cannot start a drag
        // from it. Every action other than a move keeps goAhead true and reaches the parent class.
        return goAhead && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int nestedScrollAxes) {
        return super.onStartNestedScroll(child, target, nestedScrollAxes);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        nestedScrollActive = true;
        // The flag is set before starting; the two-argument form hands on to the child helper with
        // touch type 0.
        return super.startNestedScroll(axes, 0);
    }

    @Override
    public void stopNestedScroll() {
        super.stopNestedScroll();
        // The flag is cleared only after the parent class has finished stopping.
        nestedScrollActive = false;
    }
}
