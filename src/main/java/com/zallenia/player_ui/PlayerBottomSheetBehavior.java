/*
 * Extends the bottom sheet behavior so one flag can switch off all user dragging and nested
 * scrolling, and so the hideable flag clears whenever the sheet settles. Each touch and
 * nested-scroll override checks touchEnabled before delegating to super. When the flag is false,
 * intercept, touch and pre-fling return false, pre-scroll and stop-scroll do nothing, and no
 * nested scroll is accepted. Both constructors register the state callback, and from() fetches the
 * behavior from a CoordinatorLayout child's layout params.
 */
package com.zallenia.player_ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.zallenia.core_ui.utils.BaseBottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class PlayerBottomSheetBehavior<V extends View> extends BaseBottomSheetBehavior<V> {

    public final BottomSheetBehavior.BottomSheetCallback stateCallback = new BottomSheetBehavior.BottomSheetCallback() {

        // Slide offsets are not used; only settled states matter here.
        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // Only settled states call setHideable(false). Dragging and settling do not.
            if (newState == BottomSheetBehavior.STATE_EXPANDED || newState == BottomSheetBehavior.STATE_HALF_EXPANDED || newState == BottomSheetBehavior.STATE_COLLAPSED) {
                // A hideable flag set elsewhere lasts only until the sheet next settles in a
                // visible state; after that, dragging it down cannot hide it.
                setHideable(false);
            }
        }
    };

    // While false, touches and nested scrolling are ignored.
    public boolean touchEnabled = true;

    public PlayerBottomSheetBehavior() {
        super();

        // addBottomSheetCallback's contains check keeps the callback from being registered twice.
        addBottomSheetCallback(stateCallback);
    }

    public PlayerBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);

        addBottomSheetCallback(stateCallback);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static <V extends View> PlayerBottomSheetBehavior<V> from(@NonNull V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Throws instead of returning null, so callers get an exception for a view outside a
        // CoordinatorLayout or without a bottom sheet behavior.
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof BottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
        }
        // The view's behavior must be this class; the check above only confirms it is some
        // BottomSheetBehavior.
        return (PlayerBottomSheetBehavior<V>) behavior;
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        // Returning false leaves the touch stream to the sheet's own children instead of starting
        // a drag.
        return touchEnabled && super.onInterceptTouchEvent(parent, child, event);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        return touchEnabled && super.onTouchEvent(parent, child, event);
    }


    @Override
    public boolean onNestedPreFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target, float velocityX, float velocityY) {
        // Returning false leaves the fling with the scrolling child, so the sheet does not settle
        // from it.
        return touchEnabled && super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // When skipped, consumed stays untouched, so the nested scrolling child scrolls by the
        // full dy and the sheet stays put.
        if (touchEnabled) super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        if (touchEnabled) {
            // super resets lastNestedScrollDy and nestedScrolled (private) before each nested
            // scroll and accepts only vertical scrolls.
            return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
        }
        // Declining the nested scroll means CoordinatorLayout sends this behavior no further
        // nested-scroll calls for that gesture.
        return false;
    }

    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target, int type) {
        // Skipping super also skips its settle step at the end of a nested drag.
        if (touchEnabled) super.onStopNestedScroll(coordinatorLayout, child, target, type);
    }
}
