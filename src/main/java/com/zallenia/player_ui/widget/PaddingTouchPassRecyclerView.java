/*
 * A RecyclerView that lets touches in its top and bottom padding fall through to whatever lies
 * behind it. It can also have scrolling switched off, in which case every other touch is swallowed
 * and a lift calls a click listener. The bounds are refreshed on each size change so the padding
 * test uses the current height.
 */
package com.zallenia.player_ui.widget;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zallenia.core_ui.widget.OrientationAwareRecyclerView;

public class PaddingTouchPassRecyclerView extends OrientationAwareRecyclerView {

    public boolean scrollEnabled = true;

    public final RectF bounds = new RectF();

    public View.OnClickListener clickWhenScrollDisabledListener;

    public PaddingTouchPassRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        float y = event.getY();
        // Padding bands are tested with strict bounds; with height 500, top padding 40 and bottom
        // padding 60, y=20 and y=460 count as padding, but y=440 does not.
        boolean touchInPadding = (y > bounds.top && getPaddingTop() > y) || y > bounds.bottom - getPaddingBottom() && bounds.bottom > y;
        if (!scrollEnabled && !touchInPadding) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    if (null != clickWhenScrollDisabledListener) {
                        clickWhenScrollDisabledListener.onClick(this);
                    }
                    break;
            }
            // Every event outside the padding is consumed, moves included, so nothing scrolls, and
            // each ACTION_UP fires the listener even after the finger has moved.
            return true;
        }
        if (touchInPadding) {
            // Returning false leaves the touch unhandled, so the parent can offer it to views
            // behind this one.
            return false;
        }
        return super.dispatchTouchEvent(event);
    }

    public void setOnClickWhenScrollDisabledListener(View.OnClickListener listener) {
        clickWhenScrollDisabledListener = listener;
    }

    public void setScrollEnable(boolean b) {
        scrollEnabled = b;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        // The y value read in dispatchTouchEvent is local to this view, so the bounds start at 0,0
        // and not at the view's position.
        bounds.set(0, 0, w, h);
    }

}
