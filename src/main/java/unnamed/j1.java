/*
 * Abstract u1 base that keeps a context, its LayoutInflater and two layout ids, stores the
 * callback passed to k, and returns false from i and j for every menu and item.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

public abstract class j1 implements u1 {
    public u1.a callback;
    public o1 menu;
    public Context context;
    public Context hostContext;
    public LayoutInflater inflater;
    public int menuLayoutId;
    public int itemLayoutId;
    public MenuItemView menuView;

    public j1(Context context, int menuLayoutId, int itemLayoutId) {
        this.context = context;
        // The inflater comes from the constructor context; menu, hostContext and menuView are left
        // null here.
        inflater = LayoutInflater.from(context);
        this.menuLayoutId = menuLayoutId;
        this.itemLayoutId = itemLayoutId;
    }

    @Override
    public void k(u1.a callback) {
        this.callback = callback;
    }

    @Override
    public boolean i(o1 menu, MenuItem2 item) {
        return false;
    }

    @Override
    public boolean j(o1 menu, MenuItem2 item) {
        return false;
    }
}
