/*
 * Deferred task that, when run, replaces the data of the fragment's theme list adapter with the
 * captured list through setNewInstance.
 */
package unnamed;

import java.util.List;

public final class AdapterUpdateRunnable implements Runnable {
    public final PlayerFragment2 fragment;
    public final List items;

    public AdapterUpdateRunnable(PlayerFragment2 fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void run() {
        fragment.themeListAdapter.setNewInstance(items);
    }
}
