package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.List;

/** Sibling of the copied measurement runtime: its utilities, which hand answers back to callers' callbacks. */
public class MeasurementUtils {
    public final Host host;

    public MeasurementUtils(Context context) {
        this.host = new Host(context);
    }

    /** The runtime's host as the utilities see it: its context. */
    public static class Host {
        public final Context context;

        public Host(Context context) {
            this.context = context;
        }
    }

    public void returnBytes(AppEventCallback callback, byte[] bytes) {
        callback.onBytes(bytes);
    }

    public void deliverBundles(AppEventCallback callback, List<Bundle> bundles) {
        callback.onBundles(bundles);
    }
}
