/*
 * The contract for an object that shows a MenuBuilder. It is bound to a context and menu first,
 * refreshes its view on request, and reports closing and sub-menu opening to a Callback. It also
 * handles sub-menu selection and item action-view expand and collapse.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.SubMenuBuilder;

public interface MenuPresenter {
  /**
   * Receives close and sub-menu-open events from the presenter.
   */
  interface Callback {
    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuBuilder subMenu);
  }

  void initForMenu(Context context, MenuBuilder menu);

  void updateMenuView(boolean cleared);

  void setCallback(Callback callback);

  boolean onSubMenuSelected(SubMenuBuilder subMenu);

  void onMenuClosed(MenuBuilder menu, boolean allMenusAreClosing);

  boolean expandItemActionView(MenuBuilder menu, MenuItemImpl item);

  boolean collapseItemActionView(MenuBuilder menu, MenuItemImpl item);

  boolean isOverflowMenuShowing();
}
