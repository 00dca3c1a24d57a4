package unnamed;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.zallenia.core_ui.widget.OrientationAwareRecyclerView;

/**
 * Marks an OrientationAwareRecyclerView's gesture as a nested scroll while the list is still
 * moving when a touch comes, and clears the mark when the touch ends.
 */
public final class OrientationAwareTouchListener implements RecyclerView.OnItemTouchListener {
    public final OrientationAwareRecyclerView view;

    public OrientationAwareTouchListener(OrientationAwareRecyclerView view) {
        this.view = view;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        final int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            view.nestedScrollActive = false;
        } else if (rv.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            view.nestedScrollActive = true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
