/*
 * Calls reset(false) on the owner it was given, on whichever thread executes it.
 */
package unnamed;

public final class ResetRunnable implements Runnable {
    public final ResettableOwner owner;

    public ResetRunnable(ResettableOwner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ResettableOwner owner = this.owner;
        Object lock = ResettableOwner.lock;
        owner.reset(false);
    }
}
