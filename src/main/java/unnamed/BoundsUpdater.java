package unnamed;

import android.graphics.Rect;
import android.view.View;

/** Takes a view's new bounds (run later by ViewBoundsRunnable). */
public interface BoundsUpdater {
    void update(View view, Rect bounds);
}
