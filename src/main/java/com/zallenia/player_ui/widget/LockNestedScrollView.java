/*
 * A NestedScrollView that ignores every touch while disabled: dispatch returns false before the
 * event reaches children or its own scrolling.
 */
package com.zallenia.player_ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class LockNestedScrollView extends NestedScrollView {
    public LockNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return isEnabled() && super.dispatchTouchEvent(event);
    }
}
