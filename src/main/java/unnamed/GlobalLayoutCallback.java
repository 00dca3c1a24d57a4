package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/** Runs its action on every layout pass of the view's tree. */
public final class GlobalLayoutCallback implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final Runnable action;

    public GlobalLayoutCallback(View view, Runnable action) {
        this.view = view;
        this.action = action;
    }

    @Override
    public void onGlobalLayout() {
        action.run();
    }
}
