/*
 * Adapts a SupportSubMenu to the platform SubMenu interface: each header and icon setter forwards
 * to the wrapped menu and returns this wrapper, so chained calls stay on the platform-facing
 * object.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import androidx.core.internal.view.SupportSubMenu;

public class SubMenuWrapper extends MenuItemWrapperBase implements SubMenu {
    public SubMenuWrapper(final Context context, final SupportSubMenu subMenu) {
        super(context, subMenu);
         // delegate is assigned only after the superclass constructor returns, so it is still null
         // while that constructor runs.
         delegate = subMenu;
    }

    @Override
    public SubMenu setHeaderTitle(final int titleRes) {
        delegate.setHeaderTitle(titleRes);
        return this;
    }

    @Override
    public SubMenu setHeaderTitle(final CharSequence title) {
        delegate.setHeaderTitle(title);
        return this;
    }

    @Override
    public SubMenu setHeaderIcon(final int iconRes) {
        delegate.setHeaderIcon(iconRes);
        return this;
    }

    @Override
    public SubMenu setHeaderIcon(final Drawable icon) {
        delegate.setHeaderIcon(icon);
        return this;
    }

    @Override
    public SubMenu setHeaderView(final View view) {
        delegate.setHeaderView(view);
        return this;
    }

    @Override
    public void clearHeader() {
        delegate.clearHeader();
    }

    @Override
    public SubMenu setIcon(final int iconRes) {
        delegate.setIcon(iconRes);
        return this;
    }

    @Override
    public SubMenu setIcon(final Drawable icon) {
        delegate.setIcon(icon);
        return this;
    }

    @Override
    public MenuItem getItem() {
        // The delegate's item is passed through getItemWrapper rather than returned as is, so
        // callers receive the wrapped MenuItem.
        return getItemWrapper(delegate.getItem());
    }

    public final   SupportSubMenu delegate;
}
