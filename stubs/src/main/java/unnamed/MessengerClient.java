package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The requests sent and awaiting an answer, by request id. */
public class MessengerClient {
    public final Map<Integer, MessengerRequest> pendingRequests = new HashMap<>();

    /** Called when a request is done; nothing to release while requests remain. */
    public void cleanupIfIdle() {
    }
}
