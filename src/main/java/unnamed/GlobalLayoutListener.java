/*
 * Reports a view's size after layout passes. With waitForSize false it unregisters after the first
 * pass; with it true it stays registered until width or height is non-zero.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final boolean waitForSize;
    public final SizeChangeListener listener;

    public GlobalLayoutListener(View view, boolean waitForSize, SizeChangeListener listener) {
        this.view = view;
        this.waitForSize = waitForSize;
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        int width = view.getWidth(), height = view.getHeight();
        if (waitForSize) {
            if (width != 0 || height != 0)
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        // The callback fires on every pass it sees, including 0x0 passes while still waiting.
        listener.onSizeChanged(width, height);
    }
}
