/*
 * Resets the owner's target when run, but only if that target has something pending. Otherwise it
 * does nothing.
 */
package unnamed;

public final class ResetRunnable2 implements Runnable {
    public final ResetTarget.Callback owner;

    @Override
    public final void run() {
        ResetTarget target = owner.target;
        if (target.pending != null) {
            target.reset();
        }
    }

    public ResetRunnable2(ResetTarget.Callback owner) {
        this.owner = owner;
    }
}
