package unnamed;

import java.util.Collections;
import java.util.Map;

/** Sibling of the ExoPlayer data-source copies: the default of TransferListener.getResponseHeaders (none). */
public final class TransferListenerDefaults {
    private TransferListenerDefaults() {
    }

    public static Map getResponseHeaders(TransferListener source) {
        return Collections.emptyMap();
    }
}
