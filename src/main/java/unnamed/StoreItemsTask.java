package unnamed;

import java.util.List;

/** Off the worker's thread, stores the bookmark state the server returned for replayed actions (ItemStore.updateBookmarks). */
public final class StoreItemsTask implements Runnable {
    public final ItemStore store;
    public final List<?> values;

    public StoreItemsTask(ItemStore store, List<?> values) {
        this.store = store;
        this.values = values;
    }

    @Override
    public void run() {
        store.updateBookmarks(values);
    }
}
