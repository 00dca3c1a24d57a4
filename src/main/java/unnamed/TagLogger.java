/*
 * Prefixes a log tag with "FacebookSDK." and keeps one process-wide map from token strings to a
 * removal marker. Recording a removal holds the class lock, briefly takes AppGlobals.lock, then
 * writes the marker.
 */
package unnamed;

import java.util.HashMap;

public class TagLogger {

    public static final HashMap<String, String> accessTokens = new HashMap<>();

    public final String tag;
    public final Subscriber session;
    public StringBuilder builder;

    public TagLogger(Subscriber session, String tag) {
        Preconditions2.checkArgument(tag, "tag");
        this.session = session;
        this.tag = Analytics.concat("FacebookSDK.", tag);
        this.builder = new StringBuilder();
    }

    public synchronized static void markAccessTokenRemoved(String accessTokenString) {
        // waits until the global lock is free before touching the map
        synchronized (AppGlobals.lock) {
        }
        // This lock is already held through the static synchronized modifier, so the block
        // re-enters it.
        synchronized (TagLogger.class) {
            TagLogger.accessTokens.put(accessTokenString, "ACCESS_TOKEN_REMOVED");
        }
    }
}
