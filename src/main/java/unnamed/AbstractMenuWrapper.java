/*
 * Converts support-library menu items and submenus into framework MenuItem and SubMenu wrappers.
 * Each wrapper is created once and then reused through two caches keyed by the support object,
 * which are built lazily. Objects that are not support types pass through unchanged.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.collection.SimpleArrayMap;
import androidx.core.internal.view.SupportMenuItem;
import androidx.core.internal.view.SupportSubMenu;

public abstract class AbstractMenuWrapper {
    public final Context context;
    /**
     * Stays null until the first SupportMenuItem is wrapped, then is created on demand.
     */
    public SimpleArrayMap<SupportMenuItem, MenuItem> menuItemCache;
    public SimpleArrayMap<SupportSubMenu, SubMenu> subMenuCache;

    public AbstractMenuWrapper(Context context) {
        this.context = context;
    }

    public final MenuItem wrapMenuItem(MenuItem object) {
    if (object instanceof SupportMenuItem) {
        SupportMenuItem menuObject = (SupportMenuItem) object;
        if (this.menuItemCache == null) {
            this.menuItemCache = new SimpleArrayMap<>();
        }
        // A cache hit returns the wrapper built earlier, so repeated calls for the same item yield
        // the same MenuItemWrapperICS instance.
        object = this.menuItemCache.getOrDefault(object, null);
        if (object == null) {
            object = new MenuItemWrapperICS(this.context, menuObject);
                this.menuItemCache.put(menuObject, object);

        }
        
    } else {
    
        return object;
    }
    return object;
}

    public final SubMenu wrapSubMenu(SubMenu subMenu) {
    if (subMenu instanceof SupportSubMenu) {
        SupportSubMenu supportSubMenu = (SupportSubMenu) subMenu;
        if (this.subMenuCache == null) {
            this.subMenuCache = new SimpleArrayMap<>();
        }
        // Keyed by the SupportSubMenu; a new SubMenuWrapper is built with this wrapper's context
        // only on a miss.
        SubMenu wrapper = this.subMenuCache.get(supportSubMenu);
        if (wrapper == null) {
            wrapper = new SubMenuWrapper(this.context, supportSubMenu);
                this.subMenuCache.put(supportSubMenu, wrapper);

        }
        return wrapper;
    } else {
    
        return subMenu;
    }
}
}
