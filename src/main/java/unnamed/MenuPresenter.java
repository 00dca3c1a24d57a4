package unnamed;

import android.content.Context;

public interface MenuPresenter {
  interface Callback {
    /**
     * allMenusAreClosing is true when the whole menu is closing, not just one submenu.
     */
    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuBuilder subMenu);
  }

  void initForMenu(Context context, MenuBuilder menu);

  void updateMenuView(boolean cleared);

  void setCallback(Callback callback);

  boolean onSubMenuSelected(SubMenu2 subMenu);

  void onMenuClosed(MenuBuilder menu, boolean allMenusAreClosing);

  boolean expandItemActionView(MenuBuilder menu, MenuItem2 item);

  boolean collapseItemActionView(MenuBuilder menu, MenuItem2 item);

  boolean isOverflowMenuShowing();
}
