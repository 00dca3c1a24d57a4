// Stands in for the show/hide/reset callbacks that EmptyCallbacks implements.
package unnamed;

/** Callbacks on a view's state. */
public interface StateCallbacks {
    void onShow();

    void onHide();

    void onReset();
}
