package unnamed;

import java.util.List;

/** Off the worker's thread, drops the pending rows of the themes the replay is done with (ItemStore.clearBookmarkNames). */
public final class StoreNamesTask implements Runnable {
    public final ItemStore store;
    public final List<?> values;

    public StoreNamesTask(ItemStore store, List<?> values) {
        this.store = store;
        this.values = values;
    }

    @Override
    public void run() {
        store.clearBookmarkNames(values);
    }
}
