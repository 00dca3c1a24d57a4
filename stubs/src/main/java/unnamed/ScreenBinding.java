package unnamed;

import android.view.View;

/** Sibling of the copy VisibilityObserver: the screen's empty-state view and its content view. */
public class ScreenBinding {
    public View emptyView;
    public View contentView;
}
