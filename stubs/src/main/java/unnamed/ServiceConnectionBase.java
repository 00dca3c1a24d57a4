package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Sibling of the copied Custom Tabs connection (CustomTabsServiceConnection): when the browser's
 * Custom Tabs service connects, its binder is wrapped in a TabsClient and handed on.
 */
public abstract class ServiceConnectionBase implements ServiceConnection {
    public abstract void onServiceConnected(ComponentName name, TabsClient client);

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        onServiceConnected(name, new TabsClient(service));
    }
}
