/*
 * Receives billing result items for a session. onResult reads the session's enabled flag and
 * throws NullPointerException for a null result.
 */
package unnamed;

import java.util.Objects;

public final class BillingResultHandler implements ResultEmitter.Listener {

    public final SessionClient.Session delegate;

    public BillingResultHandler(SessionClient.Session delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onResult(ResultPayload.Item billingResult) {
        boolean enabled = delegate.config.enabled;
        Objects.requireNonNull(billingResult);
    }

}
