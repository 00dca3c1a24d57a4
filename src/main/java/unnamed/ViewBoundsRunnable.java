/*
 * Captures a view and a Rect at construction so that each later run calls updater.update with
 * exactly those values.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public class ViewBoundsRunnable implements Runnable {

    public final BoundsUpdater updater;

    public final Rect rect;

    public final View view;

    public ViewBoundsRunnable(final BoundsHost host, final BoundsUpdater updater, final View view, final Rect rect) {
        this.updater = updater;
        this.view = view;
        this.rect = rect;
    }

    @Override
    public void run() {
        updater.update(view, rect);
    }
}
