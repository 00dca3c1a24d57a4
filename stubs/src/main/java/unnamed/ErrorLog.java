// Stands in for ExoPlayer's com.google.android.exoplayer2.util.Log under short names: error writes an error line and
// log a warning with its throwable.
package unnamed;

/** Error logging for the ExoPlayer copies and the download tracker. */
public final class ErrorLog {
    public static void error(String message, Throwable t) {
        com.google.android.exoplayer2.util.Log.e("ErrorLog", message, t);
    }

    public static void log(String message, Throwable t) {
        com.google.android.exoplayer2.util.Log.w("ErrorLog", message, t);
    }
}
