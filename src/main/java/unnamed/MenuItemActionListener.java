/*
 * Callback for a menu model to report an item being clicked or pressed, passing both the menu and
 * the item.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuItemActionListener {
    void onMenuItemClick(MenuBuilder menuModel, MenuItem menuItem);

    void onMenuItemPressed(MenuBuilder menuModel, MenuItem menuItem);
}
