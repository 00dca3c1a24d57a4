package unnamed;

import java.util.List;

/** Off the worker's thread, hands the replayed actions' outcome to the item store (clearLikeNames). */
public final class ClearNamesRunnable implements Runnable {
    public final ItemStore store;
    public final List<?> values;

    public ClearNamesRunnable(ItemStore store, List<?> values) {
        this.store = store;
        this.values = values;
    }

    @Override
    public void run() {
        store.clearLikeNames(values);
    }
}
