// Stands in for the popup library's touch controller that the copied Kotlin lambda TouchEventHandler drives.
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Passes touches on a popup to its anchor view while touch is enabled.
 */
public class TouchController {

    /** The popup's options. */
    public static class TouchOptions {
        public boolean touchEnabled = true;
    }

    public final TouchOptions options = new TouchOptions();
    public View anchor;
    public boolean touchBlocked;

    public TouchController(View anchor) {
        this.anchor = anchor;
    }

    /** Whether the popup can take touches: its anchor is shown. */
    public boolean isInteractive() {
        return anchor != null && anchor.isShown();
    }

    public static void handleTouch(TouchController controller, MotionEvent event, View anchor) {
        if (anchor != null && !controller.touchBlocked) {
            anchor.dispatchTouchEvent(event);
        }
    }
}
