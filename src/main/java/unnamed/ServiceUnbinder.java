/*
 * One-shot service connection: once the tabs service connects, it asks the service to prewarm and
 * then unbinds itself right away.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.RemoteException;

public class ServiceUnbinder extends ServiceConnectionBase {
	public final Context context;

	public ServiceUnbinder(Context context) {
		this.context = context;
	}

	@Override
	public final void onServiceConnected(ComponentName name, TabsClient serviceBinder) {
		try {
			serviceBinder.service.prewarm(0L);
		} catch (RemoteException e) {
			// Ignored; the service is unbound either way.
		}
		// Unbinding happens even if prewarm threw, so the binding never outlives this callback.
		this.context.unbindService(this);
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
	}
}
