/*
 * Records a pending series save for key with the current local time and a true flag, then asks
 * PendingWorkScheduler to schedule SeriesSavesWorker.
 */
package unnamed;

public final class RequestRunnable implements Runnable {
    public final ItemStore store;
    public final String key;

    @Override
    public final void run() {
        ItemStore itemStore = this.store;
        ((PendingActionDaoImpl) itemStore.pendingActionDao).insert(new PendingSeriesSave(key, AppUtils.getLocalTimeMillis(), true));
        // Scheduling comes after the insert, so the pending row is already stored when the worker
        // is requested.
        PendingWorkScheduler.schedule(com.zallenia.data.impl.service.pending_work.workers.SeriesSavesWorker.class);
    }

    public RequestRunnable(ItemStore itemStore, String str) {
        store = itemStore;
        key = str;
    }
}
