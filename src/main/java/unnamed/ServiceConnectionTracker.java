/*
 * Keeps one process-wide tracker, created lazily under a shared lock. Callers use it to bind and
 * unbind service connections identified by a ConnectionKey. The key names a target by package,
 * component, uid and a trusted flag, and its equals and hashCode both draw on those four fields.
 */
package unnamed;

import android.content.Context;
import android.content.ServiceConnection;
import android.net.Uri;

import androidx.annotation.RecentlyNonNull;

import java.util.Arrays;
import java.util.Objects;

public abstract class ServiceConnectionTracker {
    /**
     * Guards the first creation of instance so concurrent callers do not each build one.
     */
    public static final Object lock = new Object();
    public static ServiceConnectionTracker instance;

    public static final class ConnectionKey {
        public static final Uri CHIMERA_URI = new Uri.Builder().scheme("content").authority("com.google.android.gms.chimera").build();
        public final boolean trusted;
        public final int uid;
        public final String packageName;
        public final String componentName;

        public ConnectionKey(String str, String str2, int i, boolean z) {
            p62.h(str);
            this.packageName = str;
            p62.h(str2);
            this.componentName = str2;
            this.uid = i;
            this.trusted = z;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ConnectionKey)) {
                return false;
            }
            ConnectionKey connectionKey = (ConnectionKey) obj;
            return p62.v(this.packageName, connectionKey.packageName) && p62.v(this.componentName, connectionKey.componentName) && p62.v(null, null) && this.uid == connectionKey.uid && this.trusted == connectionKey.trusted;
        }

        public final int hashCode() {
            // A fixed null slot mirrors the null comparison in equals, so the hash varies only
            // with the four fields.
            return Arrays.hashCode(new Object[]{this.packageName, this.componentName, null, Integer.valueOf(this.uid), Boolean.valueOf(this.trusted)});
        }

        public final String toString() {
            String str = this.packageName;
            // A null packageName makes toString throw a NullPointerException with the message null
            // reference instead of returning.
            if (str == null) {
                Objects.requireNonNull(null, "null reference");
                throw null;
            }
            return str;
        }
    }

    @RecentlyNonNull
    public static ServiceConnectionTracker getInstance(@RecentlyNonNull Context context) {
        synchronized (lock) {
            if (instance == null) {
                // Built from the application context, not the passed one, so the long-lived
                // singleton is not handed a short-lived caller context.
                instance = new ec2(context.getApplicationContext());
            }
        }
        return instance;
    }

    public abstract boolean bind(ConnectionKey connectionKey, ServiceConnection serviceConnection, String str);

    public abstract void unbind(ConnectionKey connectionKey, ServiceConnection serviceConnection, String str);
}
