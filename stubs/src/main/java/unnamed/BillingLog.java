package unnamed;

import android.os.Bundle;
import android.util.Log;

/** Stand-in for Play Billing's internal logger and response-bundle readers (BillingHelper). */
public final class BillingLog {
    /** Verbosity level sent along with billing requests; logging is on. */
    public static final int LEVEL = 2;

    private BillingLog() {
    }

    public static void log(String tag, String message) {
        Log.v(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    /** The RESPONSE_CODE of a billing response bundle; 6 (ERROR) for a missing bundle, 0 when absent. */
    public static int getResponseCode(Bundle bundle, String tag) {
        if (bundle == null) {
            warn(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            log(tag, "getResponseCodeFromBundle() got null response code, assuming OK");
            return 0;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        warn(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
        return 6;
    }

    /** The DEBUG_MESSAGE of a billing response bundle, or "" when it has none. */
    public static String getDebugMessage(Bundle bundle, String tag) {
        if (bundle == null) {
            warn(tag, "Unexpected null bundle received!");
            return "";
        }
        Object message = bundle.get("DEBUG_MESSAGE");
        return message instanceof String ? (String) message : "";
    }
}
