/*
 * Answers every show, hide and reset callback by doing nothing.
 */
package unnamed;

public class EmptyCallbacks implements StateCallbacks {
    @Override
    public void onShow() {
    }

    @Override
    public void onHide() {
    }

    @Override
    public void onReset() {
    }
}
