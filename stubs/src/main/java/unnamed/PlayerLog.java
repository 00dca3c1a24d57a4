package unnamed;

import android.util.Log;

/** Sibling of the copied ExoPlayer message delivery: the player's error log (ExoPlayer's Log.e under the player's tag). */
public final class PlayerLog {
    private PlayerLog() {
    }

    public static void error(String message, Throwable error) {
        Log.e("ExoPlayerImpl", message, error);
    }
}
