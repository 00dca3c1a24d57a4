package unnamed;

/**
 * Stands in for AppCompat's MenuPresenter under the short name that the presenter copy j1
 * implements: k sets the callback (a), i expands and j collapses an item's action view.
 */
public interface u1 {
    /** Told when the presenter's menu closes or opens a submenu. */
    interface a {
    }

    void k(a callback);

    boolean i(o1 menu, MenuItem2 item);

    boolean j(o1 menu, MenuItem2 item);
}
