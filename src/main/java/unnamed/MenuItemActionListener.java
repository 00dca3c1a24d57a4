package unnamed;

import android.view.MenuItem;

/**
 * Receives click and press events for items of a MenuModel.
 */
public interface MenuItemActionListener {
    void onMenuItemClick(MenuModel menuModel, MenuItem menuItem);

    void onMenuItemPressed(MenuModel menuModel, MenuItem menuItem);
}
