/*
 * Links a MenuBuilder to a dialog that shows its items. A click on a dialog row is mapped through
 * the presenter's adapter and performed on the menu. Dismissing the dialog tells the presenter's
 * callback that the whole menu closed, and closing the menu dismisses the dialog. Menu and back
 * keys close the menu and the dialog, and other keys go to the menu's shortcuts. The listView
 * field must be set before onClick or onDismiss, and dialog before onKey, because those methods
 * use them without a null check.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public class AlertDialogController implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, MenuPresenter.Callback {
    public AlertDialogHost dialog;
    public ExpandedMenuPresenter listView;
    public MenuBuilder menu;

    public AlertDialogController(MenuBuilder menu) {
        this.menu = menu;
    }

    @Override
    public void onCloseMenu(MenuBuilder closedMenu, boolean allMenusAreClosing) {
        BaseDialog currentDialog;
        // The dialog is dismissed only when every menu is closing or when the closed menu is this
        // controller's own menu, so a closing submenu alone leaves the dialog open.
        if ((allMenusAreClosing || closedMenu == this.menu) && (currentDialog = this.dialog) != null) {
            currentDialog.dismiss();
        }
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder subMenu) {
        return false;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The dialog's row position becomes a menu item through the presenter's adapter, and that
        // item is performed with flags 0.
        this.menu.performItemAction(((ExpandedMenuPresenter.ExpandedMenuAdapter) this.listView.createMenuAdapter()).getItem(which), 0);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        ExpandedMenuPresenter expandedMenuPresenter = this.listView;
        MenuBuilder menuBuilder = this.menu;
        // The dismissal is reported as a full close of this menu, but only when the presenter has
        // a callback set.
        MenuPresenter.Callback callback = expandedMenuPresenter.mCallback;
        if (callback != null) {
            callback.onCloseMenu(menuBuilder, true);
        }
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        KeyEvent.DispatcherState keyDispatcherState;
        // Key codes 82 and 4 are KEYCODE_MENU and KEYCODE_BACK. The first down press (action 0,
        // repeat 0) starts tracking. A later up press (action 1) that is not cancelled and is
        // still tracked closes the menu and dismisses the dialog.
        if (keyCode == 82 || keyCode == 4) {
            if (event.getAction() != 0 || event.getRepeatCount() != 0) {
                if (event.getAction() == 1 && !event.isCanceled()) {
                    Window window = this.dialog.getWindow();
                    if (!(window == null || window.getDecorView() == null || (keyDispatcherState = window.getDecorView().getKeyDispatcherState()) == null || !keyDispatcherState.isTracking(event))) {
                        this.menu.close(true);
                        dialogInterface.dismiss();
                        return true;
                    }
                }
            } else {
                Window window2 = this.dialog.getWindow();
                if (!(window2 == null || window2.getDecorView() == null)) {
                    KeyEvent.DispatcherState keyDispatcherState2 = window2.getDecorView().getKeyDispatcherState();
                    if (keyDispatcherState2 != null) {
                        keyDispatcherState2.startTracking(event, this);
                        return true;
                    }
                }
            }
        }
        // Other keys, repeated down presses, and menu or back presses that could not be tracked
        // are all offered to the menu as shortcuts.
        return this.menu.performShortcut(keyCode, event, 0);
    }
}
