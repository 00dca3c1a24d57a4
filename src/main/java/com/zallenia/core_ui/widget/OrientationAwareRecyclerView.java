/*
 * RecyclerView with the same axis-aware interception as the nested scroll variant. Here the test
 * is whether the layout manager can scroll along the dominant axis at all, not whether any scroll
 * room is left. An OrientationAwareTouchListener built from this view is added as an item touch
 * listener.
 */
package com.zallenia.core_ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.OrientationAwareTouchListener;

public class OrientationAwareRecyclerView extends RecyclerView {

    public float downX = 0;
    public float downY = 0;
    
    public boolean nestedScrollActive = false;

    /**
     * Costruttore
     * @param context Il contesto di lavoro
     */
    public OrientationAwareRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        addOnItemTouchListener(new OrientationAwareTouchListener(this));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean goAhead = true;
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        // Without a layout manager, every event goes straight to the parent class and the down
        // point is not recorded.
        if (layoutManager == null)
            return super.onInterceptTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                if (nestedScrollActive) {
                    MotionEvent myEvent = MotionEvent.obtain(event);
                    // A new down during an active nested scroll is passed on as an up copy, which
                    // leaves the caller's event unchanged.
                    myEvent.setAction(MotionEvent.ACTION_UP);
                    boolean result = super.onInterceptTouchEvent(myEvent);
                    myEvent.recycle();
                    return result;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float currX = event.getX();
                float currY = event.getY();
                float Dx = Math.abs(currX - downX);
                float Dy = Math.abs(currY - downY);
                // Se stiamo scrollando lungo la y allora il check è sulla y
                if (Dy > Dx) {
                    // This depends only on the layout manager's orientation, so a vertical move is
                    // never intercepted by a horizontal list.
                    goAhead = layoutManager.canScrollVertically();
                } else {
                    goAhead = layoutManager.canScrollHorizontally();
                }
                break;
        }
        return goAhead && super.onInterceptTouchEvent(event);
    }
}
