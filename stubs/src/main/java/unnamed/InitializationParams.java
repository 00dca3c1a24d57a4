package unnamed;

import android.os.Bundle;

/** Stands in for the measurement SDK's initialization parameters that MeasurementSettings reads. */
public class InitializationParams {
    public String appId;
    public String appName;
    public String appVersion;
    public boolean collectionEnabled = true;
    public long timeoutMillis;
    public Bundle extras;
}
