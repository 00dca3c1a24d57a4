/*
 * Fetches conditional properties for an app id and origin from the client's measurement service
 * and passes them to the callback as bundles.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;

public final class ConditionalPropertiesTask implements Runnable {
	public final AppMeasurementClient client;
	public final String appId;
	public final String origin;
	public final EpisodeParcel query;
	public final AppEventCallback callback;

	public ConditionalPropertiesTask(AppMeasurementClient service, String appId, String origin,
	                                 EpisodeParcel query, final AppEventCallback callback) {
		this.client = service;
		this.appId = appId;
		this.origin = origin;
		this.query = query;
		this.callback = callback;
	}
	
	@Override
	public final void run() {
		// The list stays empty when there is no service or the remote call throws, and the finally
		// block delivers it in those cases too.
		ArrayList<Bundle> result = new ArrayList<>(); // empty list as the default result
		
		try {
			final MeasurementService service = client.service;
			if (service == null) {
				client.getLogger().error.log("Failed to get conditional properties; not connected to service", appId, origin);
				return;
			}
			
			result = BundleUtils.toBundleList(service.getConditionalProperties(appId, origin, query));
			// Success is reported only after the call and the conversion both return without
			// throwing.
			client.onServiceCallSucceeded();
		} catch (final RemoteException remoteException) {
			client.getLogger().error.log("Failed to get conditional properties; remote exception", appId, origin, remoteException);
		} finally {
			client.getUtils().deliverBundles(callback, result);
		}
	}
}
