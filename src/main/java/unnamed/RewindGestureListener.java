package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.zallenia.player_ui.widget.RewindView;

/**
 * RewindView's fling: the line glides on by a tenth of the fling's velocity and settles there,
 * kept within its range (offset 0 at the start, -scrollRange at the end); the listener hears the
 * seek as it settles.
 */
public final class RewindGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final RewindView view;

    public RewindGestureListener(RewindView view) {
        this.view = view;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        final RewindView v = view;
        if (v.scrollRange <= 0) {
            return false;
        }
        final float target = Math.max(-v.scrollRange, Math.min(0f, v.offset + velocityX * 0.1f));
        v.pendingDelta = 0;
        v.animateTo(v.offset, target, true);
        return true;
    }
}
