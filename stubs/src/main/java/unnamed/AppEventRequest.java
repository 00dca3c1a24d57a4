package unnamed;

import android.os.Bundle;

/** Sibling of the copied measurement service client: one analytics event to send (name, origin, parameters, time). */
public class AppEventRequest {
    public final String name;
    public final String origin;
    public final Bundle params;
    public final long timestamp;

    public AppEventRequest(String name, String origin, Bundle params, long timestamp) {
        this.name = name;
        this.origin = origin;
        this.params = params;
        this.timestamp = timestamp;
    }
}
