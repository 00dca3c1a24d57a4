package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.core.internal.view.SupportMenu;

/**
 * Stands in for AppCompat's package-private MenuWrapperICS, which SubMenuWrapper extends: a Menu
 * that hands every call on to a support menu and wraps the items and sub-menus it returns.
 */
public abstract class MenuItemWrapperBase extends AbstractMenuWrapper implements Menu {
    public final SupportMenu menu;

    public MenuItemWrapperBase(Context context, SupportMenu menu) {
        super(context);
        this.menu = menu;
    }

    /** The wrapper of a support menu item (the item itself otherwise). */
    public final MenuItem getItemWrapper(MenuItem item) {
        return wrapMenuItem(item);
    }

    @Override public MenuItem add(CharSequence title) { return wrapMenuItem(menu.add(title)); }
    @Override public MenuItem add(int titleRes) { return wrapMenuItem(menu.add(titleRes)); }
    @Override public MenuItem add(int groupId, int itemId, int order, CharSequence title) { return wrapMenuItem(menu.add(groupId, itemId, order, title)); }
    @Override public MenuItem add(int groupId, int itemId, int order, int titleRes) { return wrapMenuItem(menu.add(groupId, itemId, order, titleRes)); }
    @Override public SubMenu addSubMenu(CharSequence title) { return wrapSubMenu(menu.addSubMenu(title)); }
    @Override public SubMenu addSubMenu(int titleRes) { return wrapSubMenu(menu.addSubMenu(titleRes)); }
    @Override public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) { return wrapSubMenu(menu.addSubMenu(groupId, itemId, order, title)); }
    @Override public SubMenu addSubMenu(int groupId, int itemId, int order, int titleRes) { return wrapSubMenu(menu.addSubMenu(groupId, itemId, order, titleRes)); }

    @Override
    public int addIntentOptions(int groupId, int itemId, int order, ComponentName caller, Intent[] specifics,
            Intent intent, int flags, MenuItem[] outSpecificItems) {
        MenuItem[] items = outSpecificItems != null ? new MenuItem[outSpecificItems.length] : null;
        int count = menu.addIntentOptions(groupId, itemId, order, caller, specifics, intent, flags, items);
        if (items != null) {
            for (int i = 0; i < items.length; i++) outSpecificItems[i] = wrapMenuItem(items[i]);
        }
        return count;
    }

    /**
     * AppCompat's MenuWrapperICS first drops the removed item's cached wrapper. This stub only
     * passes the call on to the support menu.
     */
    @Override public void removeItem(int id) { menu.removeItem(id); }
    /**
     * AppCompat drops the group's cached item wrappers before passing the call on; this stub only
     * passes it on.
     */
    @Override public void removeGroup(int groupId) { menu.removeGroup(groupId); }
    /**
     * AppCompat also clears its cache of item and sub-menu wrappers here; this stub only clears
     * the support menu.
     */
    @Override public void clear() { menu.clear(); }
    @Override public void setGroupCheckable(int group, boolean checkable, boolean exclusive) { menu.setGroupCheckable(group, checkable, exclusive); }
    @Override public void setGroupVisible(int group, boolean visible) { menu.setGroupVisible(group, visible); }
    @Override public void setGroupEnabled(int group, boolean enabled) { menu.setGroupEnabled(group, enabled); }
    @Override public boolean hasVisibleItems() { return menu.hasVisibleItems(); }
    @Override public MenuItem findItem(int id) { return wrapMenuItem(menu.findItem(id)); }
    @Override public int size() { return menu.size(); }
    @Override public MenuItem getItem(int index) { return wrapMenuItem(menu.getItem(index)); }
    @Override public void close() { menu.close(); }
    @Override public boolean performShortcut(int keyCode, KeyEvent event, int flags) { return menu.performShortcut(keyCode, event, flags); }
    @Override public boolean isShortcutKey(int keyCode, KeyEvent event) { return menu.isShortcutKey(keyCode, event); }
    @Override public boolean performIdentifierAction(int id, int flags) { return menu.performIdentifierAction(id, flags); }
    @Override public void setQwertyMode(boolean isQwerty) { menu.setQwertyMode(isQwerty); }
}
