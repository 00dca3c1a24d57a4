package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The analytics client's session state (an Amplitude-style session): ids, opt-out, the time of
 * the last event and whether a session is running; storage keeps the saved values.
 */
public class AnalyticsSession {
    public final Storage storage = new Storage();
    public String deviceId;
    public String userId;
    public boolean optOut;
    public long sessionId = -1L;
    public long previousSessionId = -1L;
    public long lastEventTime = -1L;
    public boolean started;
    public boolean startRequested;

    public void setTimestamp(long timestamp) {
        lastEventTime = timestamp;
    }

    /** Starts a new session at the last event time, keeping the current one as the previous. */
    public void startSession(boolean fromForeground) {
        previousSessionId = sessionId;
        sessionId = lastEventTime;
        started = fromForeground;
        startRequested = false;
    }

    /** The saved session values, by key. */
    public static class Storage {
        public final Map<String, Object> values = new HashMap<>();

        public synchronized void putString(String key, String value) {
            values.put(key, value);
        }

        public synchronized void putLong(String key, long value) {
            values.put(key, value);
        }
    }
}
