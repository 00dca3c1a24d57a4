/*
 * Reacts to scroll-state changes of the themes list. Only when scrolling stops does it ask the
 * SnapHelper which child is snapped, and it passes that child's adapter position to the
 * ThemesSnapListener, which then checks the position against the theme list.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/** When the themes list comes to rest, tells which theme (adapter position) it shows. */
public final class ThemesScrollListener extends RecyclerView.OnScrollListener {
    public final SnapHelper snapHelper;
    public final ThemesSnapListener listener;

    public ThemesScrollListener(SnapHelper snapHelper, ThemesSnapListener listener) {
        this.snapHelper = snapHelper;
        this.listener = listener;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Dragging and settling are ignored, so the position is reported once per rest rather than
        // mid-fling. Without a layout manager there is nothing to find a snap view in.
        if (newState != RecyclerView.SCROLL_STATE_IDLE || recyclerView.getLayoutManager() == null) {
            return;
        }
        final View snapView = snapHelper.findSnapView(recyclerView.getLayoutManager());
        // findSnapView can return null, for example on an empty list, and then nothing is
        // reported.
        if (snapView != null) {
            listener.onSnap(recyclerView.getLayoutManager().getPosition(snapView));
        }
    }
}
