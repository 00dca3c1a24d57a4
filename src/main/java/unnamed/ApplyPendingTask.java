/*
 * Runnable that, when run, copies the owner's pending value into its current value.
 */
package unnamed;

public final class ApplyPendingTask implements Runnable {
 	public final PendingStateHolder owner;
 	
 	@Override
 	public final void run() {
 		owner.current = owner.pending;
 	}
 	
 	public ApplyPendingTask(PendingStateHolder owner) {
 		this.owner = owner;
 	}
}
