package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Messages of the app's own network error codes (failures with no answer from the backend).
 */
public final class NetErrorCodes {

    public static final int UNDEFINED = 1000;
    public static final int NO_CONNECTION = 1001;
    public static final int PARSE_ERROR = 1002;

    public static final Map<Integer, String> messages = new HashMap<>();

    static {
        messages.put(UNDEFINED, "UNDEFINED");
        messages.put(NO_CONNECTION, "NO_CONNECTION");
        messages.put(PARSE_ERROR, "PARSE_ERROR");
    }
}
