package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

/**
 * Sibling of the Play services copies: the ServiceConnectionTracker that binds with the
 * application context (GmsClientSupervisor's implementation).
 */
public class ec2 extends ServiceConnectionTracker {
    private final Context context;

    public ec2(Context context) {
        this.context = context;
    }

    @Override
    public boolean bind(ConnectionKey key, ServiceConnection connection, String tag) {
        // The tag is ignored and each call binds on its own, whereas Play services shares one
        // binding per key.
        Intent intent = new Intent().setComponent(new ComponentName(key.packageName, key.componentName));
        return context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void unbind(ConnectionKey key, ServiceConnection connection, String tag) {
        context.unbindService(connection);
    }
}
