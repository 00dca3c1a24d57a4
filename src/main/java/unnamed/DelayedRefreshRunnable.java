/*
 * Runs a refresh on the task's controller when invoked, but only if the controller still has a
 * cache and at least one of the two lowest flag bits is set.
 */
package unnamed;

public final class DelayedRefreshRunnable implements Runnable {
    public final RefreshController.RefreshTask task;

    public DelayedRefreshRunnable(RefreshController.RefreshTask refreshTask) {
        this.task = refreshTask;
    }

    @Override
    public final void run() {
        RefreshController refreshController = this.task.controller;
        if (refreshController.cache != null && (refreshController.flags & 3) != 0) {
            refreshController.refresh();
        }
    }
}
