/*
 * Runnable that records its timestamp on the owner with the flag true, then asks the owner's
 * remote for a value through a fresh empty AtomicReference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class UpdateTask implements Runnable {
 	public final StateTracker owner;
 	public final long timestamp;
 	
 	@Override
 	public final void run() {
 		owner.updateTimestamp(this.timestamp, true);
 		owner.remote().requestValue(new AtomicReference<>());
 	}
 	
 	public UpdateTask(StateTracker owner, long timestamp) {
 		this.owner = owner;
 		this.timestamp = timestamp;
 	}
}
