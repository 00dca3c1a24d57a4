/*
 * A ka2 subclass that binds to the Google Play services measurement service. It supplies the start
 * action and interface descriptor strings, a fixed value from g(), and the conversion from IBinder
 * to an interface object. The constructor forwards the callbacks to ka2 together with fixed
 * arguments.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class MeasurementServiceClient extends ka2 {

    @Override
    public final int g() {
        return 12451000;
    }

    @Override
    public final String y() {
        return "com.google.android.gms.measurement.START";
    }

    @Override
    public final String x() {
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }

    /**
     * A null binder gives null. A same-process ay2 is returned directly; any other binder is
     * wrapped in a new cy2.
     */
    @Override
    public final IInterface r(IBinder iBinder) {

        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface returns non-null only when the binder lives in this process and
        // registered this descriptor.
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");

        if (localInterface instanceof ay2) {
            return (ay2) localInterface;
        }

        return new cy2(iBinder);
    }

    public MeasurementServiceClient(Context context, Looper looper, ka2.a connectionCallbacks, ka2.b connectionFailedListener) {
        super(context, looper, pa2.a(context), v72.b, 93, connectionCallbacks, connectionFailedListener, null);
    }
}
