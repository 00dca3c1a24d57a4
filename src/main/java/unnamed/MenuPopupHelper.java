/*
 * Builds and shows a menu popup for a MenuBuilder anchored to a view. getPopup creates the popup
 * lazily and copies the helper's current settings into it; show and showAt display it, and dismiss
 * drops it so that the next show builds a new one. Once the popup exists, only setCallback passes
 * a changed setting on to it; the other settings apply to the next popup built.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuBuilder;

import com.zallenia.R;

import java.util.concurrent.atomic.AtomicInteger;

public class MenuPopupHelper {
    public final Context context;
    public final MenuBuilder menu;
    public boolean overlapAnchor;
    public MenuPresenter.Callback callback;
    public MenuPopup popup;
    public PopupWindow.OnDismissListener dismissListener;
    public final PopupWindow.OnDismissListener internalDismissListener;
    public View anchorView;
    public int dropDownGravity;
    public final boolean overflowOnly;
    public final int popupMaxWidth;
    public final int popupStyleAttr;

    public MenuPopupHelper(Context context, MenuBuilder menuBuilder, View view, boolean overflowOnly, int popupMaxWidth, int popupStyleAttr) {
        this.dropDownGravity = Gravity.START;
        // A dismissal of the popup itself is routed to dismiss(), so the cached popup is cleared
        // and the outside listener is notified.
        this.internalDismissListener = new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                MenuPopupHelper.this.dismiss();
            }
        };
        this.context = context;
        this.menu = menuBuilder;
        this.anchorView = view;
        this.overflowOnly = overflowOnly;
        this.popupMaxWidth = popupMaxWidth;
        this.popupStyleAttr = popupStyleAttr;
    }

    public MenuPopup getPopup() {
        if (popup == null) {
            Display defaultDisplay = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getRealSize(point);
            MenuPopup menuPopup;
            // A cascading popup is chosen when the smaller side of the real display size is at
            // least the abc_cascading_menus_min_smallest_width dimension; otherwise a standard
            // popup is built.
            if (Math.min(point.x, point.y) >= context.getResources().getDimensionPixelSize(R.dimen.abc_cascading_menus_min_smallest_width)) {
                menuPopup = new CascadingMenuPopup(context, anchorView, popupMaxWidth, popupStyleAttr, overflowOnly);
            } else {
                menuPopup = new StandardMenuPopup(context, menu, anchorView, popupMaxWidth, popupStyleAttr, overflowOnly);
            }
            menuPopup.setMenu(menu);
            menuPopup.setOnDismissListener(internalDismissListener);
            menuPopup.setAnchorView(anchorView);
            menuPopup.setCallback(callback);
            menuPopup.setOverlapAnchor(overlapAnchor);
            menuPopup.setGravity(dropDownGravity);
            popup = menuPopup;
        }
        return popup;
    }

    public boolean isShowing() {
        PopupController popup = this.popup;
        return popup != null ? popup.isShowing() : false;
    }

    public void dismiss() {
        // Clearing the popup first means that a listener which calls show again gets a freshly
        // built popup.
        this.popup = null;
        PopupWindow.OnDismissListener dismissListener = this.dismissListener;
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }

    }

    public void setCallback(MenuPresenter.Callback callback) {
        this.callback = callback;
        if (this.popup != null) {
            this.popup.setCallback(callback);
        }

    }

    public final void showAt(int x, int y, boolean dropDown, boolean overlapAnchor) {
        MenuPopup menuPopup = this.getPopup();
        // The fourth argument, named overlapAnchor, sets force-show-icon on the popup.
        menuPopup.setForceShowIcon(overlapAnchor);
        // Offsets and the epicenter are set only for drop-down shows; show() passes false, so no
        // offsets are set on that path.
        if (dropDown) {
            int dropDownGravity = this.dropDownGravity;
            View anchorView = this.anchorView;
            AtomicInteger idCounter = KeyEventUtils.idCounter;
            // right-aligned gravity: shift the popup left by the anchor width
            if ((Gravity.getAbsoluteGravity(dropDownGravity, anchorView.getLayoutDirection()) & 7) == 5) {
                x -= this.anchorView.getWidth();
            }

            menuPopup.setHorizontalOffset(x);
            menuPopup.setVerticalOffset(y);
            float density = this.context.getResources().getDisplayMetrics().density;
            // The epicenter is a 48dp square centred on (x, y): at density 2.0, extraSize is 48
            // px, giving Rect(x-48, y-48, x+48, y+48).
            int extraSize = (int)(48.0F * density / (float)2);
            menuPopup.epicenterBounds = new Rect(x - extraSize, y - extraSize, x + extraSize, y + extraSize);
        }

        menuPopup.show();
    }

    public boolean show() {
        // A popup that is already showing returns true without being rebuilt; with no anchor view
        // nothing is shown and false is returned.
        if (this.isShowing()) {
            return true;
        } else if (this.anchorView == null) {
            return false;
        } else {
            this.showAt(0, 0, false, false);
            return true;
        }
    }
}
