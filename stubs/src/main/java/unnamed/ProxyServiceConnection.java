package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Sibling of the copied Play services connection tracker (ServiceBinder): a connection that
 * forwards to another one and is bound as it is, untracked.
 */
public class ProxyServiceConnection implements ServiceConnection {
    public final ServiceConnection target;

    public ProxyServiceConnection(ServiceConnection target) {
        this.target = target;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        target.onServiceConnected(name, service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        target.onServiceDisconnected(name);
    }
}
