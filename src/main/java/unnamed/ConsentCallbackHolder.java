/*
 * Consent request callback that holds a player state target and a message string.
 */
package unnamed;

public final class ConsentCallbackHolder implements ConsentRequest.Callback {
    public final PlayerState target;

    public final String message;

    public ConsentCallbackHolder(PlayerState target, String message) {
        this.target = target;
        this.message = message;
    }
}
