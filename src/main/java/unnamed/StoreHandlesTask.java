package unnamed;

import java.util.List;

/** Off the worker's thread, puts back the bookmark state of themes whose action the server refused (ItemStore.clearBookmarkHandles). */
public final class StoreHandlesTask implements Runnable {
    public final ItemStore store;
    public final List<?> values;

    public StoreHandlesTask(ItemStore store, List<?> values) {
        this.store = store;
        this.values = values;
    }

    @Override
    public void run() {
        store.clearBookmarkHandles(values);
    }
}
