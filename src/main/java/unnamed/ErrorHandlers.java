package unnamed;

import android.util.Log;

/** Where a request's failure goes when its caller has no screen to show it on. */
public final class ErrorHandlers {
    private static final ResultCallback3 DEFAULT = new ResultCallback3() {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onFailure(ApiError error) {
            Log.w("ErrorHandlers", "request failed: " + error);
        }
    };

    private ErrorHandlers() {
    }

    /** Logs the failure. */
    public static ResultCallback3 defaultHandler() {
        return DEFAULT;
    }
}
