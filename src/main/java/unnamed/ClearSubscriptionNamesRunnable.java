package unnamed;

import java.util.List;

/** Off the worker's thread, hands the replayed actions' outcome to the item store (clearSubscriptionNames). */
public final class ClearSubscriptionNamesRunnable implements Runnable {
    public final ItemStore store;
    public final List<?> values;

    public ClearSubscriptionNamesRunnable(ItemStore store, List<?> values) {
        this.store = store;
        this.values = values;
    }

    @Override
    public void run() {
        store.clearSubscriptionNames(values);
    }
}
