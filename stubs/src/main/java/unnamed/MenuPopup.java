package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Stand-in for AppCompat's menu popup (package-private in AppCompat) that the copy MenuPopupHelper
 * configures and shows. It keeps the settings and the showing state; drawing the menu list is
 * AppCompat's own MenuPopupHelper's work and is not rebuilt here.
 */
public abstract class MenuPopup implements PopupController {
    public MenuBuilder menu;
    public PopupWindow.OnDismissListener onDismissListener;
    public View anchorView;
    public MenuPresenter.Callback callback;
    public boolean overlapAnchor;
    public int gravity;
    public boolean forceShowIcon;
    public int horizontalOffset;
    public int verticalOffset;
    public Rect epicenterBounds;
    private boolean showing;

    public void setMenu(MenuBuilder menu) {
        this.menu = menu;
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        this.onDismissListener = listener;
    }

    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }

    public void setCallback(MenuPresenter.Callback callback) {
        this.callback = callback;
    }

    public void setOverlapAnchor(boolean overlapAnchor) {
        this.overlapAnchor = overlapAnchor;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setForceShowIcon(boolean forceShowIcon) {
        this.forceShowIcon = forceShowIcon;
    }

    public void setHorizontalOffset(int x) {
        this.horizontalOffset = x;
    }

    public void setVerticalOffset(int y) {
        this.verticalOffset = y;
    }

    @Override
    public void show() {
        // Only records the state. Unlike AppCompat's popups, no window is shown.
        showing = true;
    }

    @Override
    public void dismiss() {
        if (!showing) return;
        showing = false;
        if (onDismissListener != null) onDismissListener.onDismiss();
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public ListView getListView() {
        // Always null here, whereas AppCompat's showing popups return their list view.
        return null;
    }
}
