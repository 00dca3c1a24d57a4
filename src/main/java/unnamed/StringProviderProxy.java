/*
 * Binder proxy built from an IBinder, which passes BaseProxy the IStringProvider interface
 * descriptor.
 */
package unnamed;

import android.os.IBinder;

public final class StringProviderProxy extends BaseProxy implements StringProvider {

    public StringProviderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IStringProvider");
    }
}
