/*
 * Shows a menu as a flat list that leaves out the item the menu marks as expanded, and opens a
 * submenu as a modal list dialog. The menu arrives through c, which also refreshes the adapter.
 * The adapter is built lazily by createMenuAdapter and reads the menu's item list on each call, so
 * c must run before the adapter is created. A row click passes the matching item back to the menu.
 * Close events and opened submenus are forwarded to the callback set by k.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.view.menu.ExpandedMenuView;

import com.zallenia.R;

import java.util.ArrayList;

public class ExpandedMenuPresenter implements u1, AdapterView.OnItemClickListener {
    public o1 menu;
    public ExpandedMenuView menuView;
    public LayoutInflater inflater;
    public u1.a callback;
    public ExpandedMenuAdapter menuAdapter;

    public ExpandedMenuPresenter(Context context, int itemLayoutRes) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Builds the adapter on first use and returns that same instance afterwards. The adapter's
     * constructor reads menu, so menu must already be set or it throws.
     */
    public ListAdapter createMenuAdapter() {
        if (menuAdapter == null) {
            menuAdapter = new ExpandedMenuAdapter();
        }
        return menuAdapter;
    }

    public Context context;

    @Override
    public void c(Context context, o1 menu) {
        if (this.context != null) {
            this.context = context;
            if (this.inflater == null) {
                this.inflater = LayoutInflater.from(this.context);
            }
        }

        // Notifying the adapter makes it recompute the hidden item's index against the new menu
        // before redrawing. Before the adapter exists there is nothing to notify.
        this.menu = menu;
        if (this.menuAdapter != null) {
            this.menuAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean e(SubMenu2 subMenu) {
        // A submenu with no visible items opens no dialog and reports false.
        if (!subMenu.hasVisibleItems()) {
            return false;
        } else {
            // The p1 helper wraps the submenu. It is stored in the dialog parameters n and k and
            // set as the dismiss listener. A nested presenter built on the builder's context
            // supplies the rows and reports back to the helper through its callback.
            p1 helper = new p1(subMenu);
            AlertDialogHost.DialogBuilder builder = new AlertDialogHost.DialogBuilder(subMenu.b, AlertDialogHost.resolveTheme(subMenu.b, 0));
            ExpandedMenuPresenter presenter = new ExpandedMenuPresenter(builder.params.a, R.layout.abc_list_menu_item_layout);
            helper.e = presenter;
            helper.e.callback = helper;
            helper.c.b(helper.e, helper.c.b);
            ListAdapter adapter = helper.e.createMenuAdapter();
            AlertController.b params = builder.params;
            params.m = adapter;
            params.n = helper;
            View headerView = subMenu.p;
            // When the submenu has a header view, only that view is used; otherwise the submenu's
            // o and n go into params c and d.
            if (headerView != null) {
                params.e = headerView;
            } else {
                params.c = subMenu.o;
                params.d = subMenu.n;
            }

            params.k = helper;
            helper.d = builder.build();
            helper.d.setOnDismissListener(helper);
            WindowManager.LayoutParams params2 = helper.d.getWindow().getAttributes();
            params2.type = 1003;
            params2.flags |= 0x20000;
            helper.d.show();
            // The callback learns of the opened submenu only after the dialog is already showing.
            if (this.callback != null) {
                this.callback.b(subMenu);
            }

            return true;
        }
    }

    @Override
    public void f(boolean cleared) {
        if (menuAdapter != null) {
            menuAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void a(o1 menu, boolean allMenusAreClosing) {
        if (this.callback != null) {
            this.callback.a(menu, allMenusAreClosing);
        }

    }

    @Override
    public void k(u1.a cb) {
        callback = cb;
    }

    @Override
    public boolean h() {
        return false;
    }

    @Override
    public boolean i(o1 menu, MenuItem2 item) {
        return false;
    }

    @Override
    public boolean j(o1 menu, MenuItem2 item) {
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // getItem turns the row position into the menu item, skipping the hidden one, before the
        // menu's s handles it.
        this.menu.s(this.menuAdapter.getItem(position), this, 0);
    }

    public class ExpandedMenuAdapter extends BaseAdapter {
        /**
         * Index of the menu's expanded item in the item list, or -1 when there is none. Rows from
         * that index on are shifted by one.
         */
        public int expandedItemIndex = -1;

        public ExpandedMenuAdapter() {
            findExpandedIndex();
        }

        /**
         * Scans the item list by identity for the menu's w item. If w is null or not in the list,
         * the index is -1.
         */
        public void findExpandedIndex() {
            MenuItem2 expandedItem = ExpandedMenuPresenter.this.menu.w;
            if (expandedItem != null) {
                ExpandedMenuPresenter.this.menu.i();
                ArrayList<MenuItem2> items = ExpandedMenuPresenter.this.menu.k;
                int count = items.size();

                for (int i = 0; i < count; ++i) {
                    if (items.get(i) == expandedItem) {
                        this.expandedItemIndex = i;
                        return;
                    }
                }
            }

            this.expandedItemIndex = -1;
        }

        @Override
        public MenuItem2 getItem(int position) {
            ExpandedMenuPresenter.this.menu.i();
            ArrayList<MenuItem2> items = ExpandedMenuPresenter.this.menu.k;
            position += 0;
            // Rows at or past the hidden item map one further. For example, with expandedItemIndex
            // 2, rows 0 and 1 return items 0 and 1, and row 2 returns item 3.
            if (this.expandedItemIndex >= 0 && position >= this.expandedItemIndex) {
                ++position;
            }

            return (MenuItem2) items.get(position);
        }

        @Override
        public int getCount() {
            ExpandedMenuPresenter.this.menu.i();
            int count = ExpandedMenuPresenter.this.menu.k.size() - 0;
            // One row fewer than items while an item is hidden; for example, 5 items give 4 rows.
            if (this.expandedItemIndex < 0) {
                return count;
            } else {
                --count;
                return count;
            }
        }

        @Override
        public long getItemId(int position) {
            return (long) position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are rebound in place and only a missing row is inflated. The inflated
            // layout must implement MenuItemView.Bindable, or the cast throws.
            if (convertView == null) {
                convertView = ExpandedMenuPresenter.this.inflater.inflate(R.layout.abc_list_menu_item_layout, parent, false);
            }

            ((MenuItemView.Bindable) convertView).bind(this.getItem(position), 0);
            return convertView;
        }

        @Override
        public void notifyDataSetChanged() {
            // The index is recomputed before notifying, so getCount and getItem agree with the
            // current hidden item when the list redraws.
            this.findExpandedIndex();
            super.notifyDataSetChanged();
        }
    }
}
