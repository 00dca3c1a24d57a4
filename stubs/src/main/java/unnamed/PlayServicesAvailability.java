package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for Play services' availability check (GoogleApiAvailability). The sign-in stand-ins
 * are always there, so every check answers 0 (SUCCESS) and no resolution is needed.
 */
public class PlayServicesAvailability {
    public static final Object LOCK = new Object();
    public static final PlayServicesAvailability INSTANCE = new PlayServicesAvailability();

    public int checkAvailability(Context context, int minApkVersion) {
        return 0;
    }

    public Intent getResolutionIntent(Context context, int errorCode, String trackingSource) {
        return null;
    }
}
