/*
 * Callback that delivers response headers, entitlement headers and a typed result list in one
 * call.
 */
package unnamed;

import java.util.List;

public interface ResultCallback6<T> extends Callback {
    void deliverResult(final ResponseHeaders headers,
                       final EntitlementsHeaders entitlements, final List<T> result);
}
