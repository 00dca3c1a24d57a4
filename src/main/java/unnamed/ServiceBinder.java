/*
 * A process-wide helper for binding and unbinding services. Connections other than
 * ProxyServiceConnection are recorded in a concurrent map while bound, so unbindService can tell
 * which ones it tracked; proxy connections bypass the map. No bind is attempted, and false is
 * returned, when the target package is flagged as stopped.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;

import androidx.annotation.RecentlyNonNull;

import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

public class ServiceBinder {
    @Nullable
    public static volatile ServiceBinder instance;
    public static final Object LOCK = new Object();
    public ConcurrentHashMap<ServiceConnection, ServiceConnection> connections = new ConcurrentHashMap<>();

    @RecentlyNonNull
    public static ServiceBinder getInstance() {
        if (instance == null) {
            synchronized(LOCK) {
                if (instance == null) {
                    instance = new ServiceBinder();
                }
            }
        }

        // Reads the field once into a local, so the returned value can't change between the check
        // and the return.
        ServiceBinder current = instance;
        Objects.requireNonNull(current, "null reference");
        return current;
    }

    public boolean bindService(@RecentlyNonNull Context context, @RecentlyNonNull Intent intent, @RecentlyNonNull ServiceConnection connection, int flags) {
        // The runtime class name of the context is passed along as the caller name.
        return this.bindInternal(context, context.getClass().getName(), intent, connection, flags);
    }

    @SuppressLint({"UntrackedBindService"})
    public void unbindService(@RecentlyNonNull Context context, @RecentlyNonNull ServiceConnection connection) {
        // Only tracked connections that are not proxies take this path; proxies and connections
        // that were never recorded are unbound directly below.
        if (!(connection instanceof ProxyServiceConnection) && this.connections.containsKey(connection)) {
            try {
                ServiceConnection tracked = this.connections.get(connection);

                try {
                    context.unbindService(tracked);
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
                    RuntimeException error = e;
                }
            } finally {
                // Removing in finally drops the record even if unbinding throws, so a later bind
                // of the same connection is tracked afresh.
                this.connections.remove(connection);
            }

        } else {
            // Unbinding a connection that isn't registered throws; the listed exceptions are
            // swallowed, so the call then does nothing.
            try {
                context.unbindService(connection);
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
                // not bound; nothing to do
            }
        }

    }

    public final boolean bindInternal(@RecentlyNonNull Context context, @RecentlyNonNull String callerName, @RecentlyNonNull Intent intent, @RecentlyNonNull ServiceConnection connection, int flags) {
        ComponentName component = intent.getComponent();
        boolean bound = false;
        boolean stopped = false;
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);

            try {
                // 0x200000: the target package is in the stopped state
                if ((ContextHelper.from(context).context.getPackageManager().getApplicationInfo(packageName, 0).flags & 2097152) != 0) {
                    stopped = true;
                }
            } catch (PackageManager.NameNotFoundException e) {
                stopped = false;
            }
        }

        if (!stopped) {
            if (!(connection instanceof ProxyServiceConnection)) {
                // Recorded before bindService is called; putIfAbsent keeps any existing entry
                // rather than overwriting it.
                ServiceConnection existing = this.connections.putIfAbsent(connection, connection);
                if (existing != null && connection != existing) {
                    String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", connection,
                            callerName, intent.getAction());
                }

                try {
                    bound = context.bindService(intent, connection, flags);
                } finally {
                    // If bindService returned false or threw, the entry is withdrawn; remove with
                    // a value deletes it only while it still maps to this connection.
                    if (!bound) {
                        this.connections.remove(connection, connection);
                    }

                }
            } else {
                // Proxy connections are bound without being recorded.
                bound = context.bindService(intent, connection, flags);
            }
        }

        return bound;
    }
}
