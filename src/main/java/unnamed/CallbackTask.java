/*
 * Runnable that hands a request and its tag to the owner's worker, calling ensureReady first so
 * the worker is prepared before handleRequest runs.
 */
package unnamed;

public final class CallbackTask implements Runnable {
 	public final EventService owner;
 	public final AppEventRequest request;
 	public final String tag;
 	
 	@Override
 	public final void run() {
 		owner.worker.ensureReady();
 		owner.worker.handleRequest(request,tag);
 	}
 	
 	public CallbackTask(EventService owner, AppEventRequest request, String tag) {
 		this.owner = owner;
 		this.request = request;
 		this.tag = tag;
 	}
}
