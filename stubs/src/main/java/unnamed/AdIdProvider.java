package unnamed;

import android.content.Context;

import java.io.IOException;

/**
 * Stands in for Play services' advertising id client (AdvertisingIdClient) as the copied helper
 * calls it. There is no Play services here, so no advertising id can be had: getInfo fails as the
 * client does when the service is missing.
 */
public final class AdIdProvider {
    private AdIdProvider() {
    }

    /** An advertising id and whether ad tracking is limited. */
    public static class Info {
        public final String id;
        public final boolean limitAdTracking;

        public Info(String id, boolean limitAdTracking) {
            this.id = id;
            this.limitAdTracking = limitAdTracking;
        }
    }

    public static Info getInfo(Context context) throws IOException {
        throw new IOException("Google Play services not available");
    }
}
