package unnamed;

import android.util.Log;

/** Stand-in for Play services' tagged logger: debug lines under "GoogleSignInCommon"-style tags. */
public class Logger2 {
    private final String tag;

    public Logger2(String tag) {
        this.tag = tag;
    }

    public void log(String message) {
        Log.d(tag, message);
    }
}
