/*
 * Gathers measurement settings from a Context, optional InitializationParams and a session id.
 * Only the application context is kept; with params null, the id, name and version stay null,
 * timeoutMillis is 0 and collectionEnabled stays true. Both getters pass null to
 * ConfigFlag.resolve and ignore the rest of the object, including appId.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.Objects;

public final class MeasurementSettings {
    public final Context appContext;
    public String appId;
    public String appName;
    public String appVersion;
    public InitializationParams config;
    public Boolean dataCollectionDefault;
    public Long sessionId;
    public long timeoutMillis;
    public boolean collectionEnabled = true;

    public MeasurementSettings(Context context, InitializationParams params, Long sessionId) {
        this.config = params;
        this.sessionId = sessionId;
        Context applicationContext = context.getApplicationContext();
        // Throws NullPointerException with the message "null reference" when getApplicationContext
        // returns null.
        Objects.requireNonNull(applicationContext, "null reference");
        this.appContext = applicationContext;
        if (params != null) {
            this.appId = params.appId;
            this.appName = params.appName;
            this.appVersion = params.appVersion;
            this.collectionEnabled = params.collectionEnabled;
            this.timeoutMillis = params.timeoutMillis;
            Bundle bundle = params.extras;
            if (bundle != null) {
                // dataCollectionDefault stays null unless params carries extras; extras without
                // the key yield true.
                this.dataCollectionDefault = Boolean.valueOf(bundle.getBoolean("dataCollectionDefaultEnabled", true));
            }
        }
    }

    /** A flag of the measurement config; each is its default here (no config service). */
    public final boolean getFlag(ConfigFlag<Boolean> flag) {
        return flag.resolve(null);
    }

    /** A per-app long setting of the measurement config; its default here. */
    public final long getLong(String appId, ConfigFlag<Long> flag) {
        return flag.resolve(null);
    }
}
