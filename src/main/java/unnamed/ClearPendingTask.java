/*
 * Runnable that sets the holder's pending field to null when run, so the clear can be posted to
 * another thread.
 */
package unnamed;

public final class ClearPendingTask implements Runnable {

    public final PendingStateHolder holder;

    public ClearPendingTask(PendingStateHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        this.holder.pending = null;
    }
}
