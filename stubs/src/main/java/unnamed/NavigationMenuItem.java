package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.ActionMenuItem;

/** Sibling of the AppCompat toolbar copy ToolbarHomeClickListener: a stand-alone menu item (AppCompat's ActionMenuItem). */
public class NavigationMenuItem extends ActionMenuItem {
    public NavigationMenuItem(Context context, int group, int id, int ordering, CharSequence title) {
        super(context, group, id, 0, ordering, title);
    }
}
