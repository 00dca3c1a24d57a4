package unnamed;

/**
 * Sibling of the Play services copies: the sign-in client (SignInClient) that the sign-in callbacks
 * drive. Stand-in: there is no sign-in service, so nothing is sent.
 */
public class v53 {
    /** Starts sign-in, reporting to the given callbacks. */
    public void l(f53 callbacks) {
    }

    /** Clears the cached account after a suspended connection. */
    public void n() {
    }

    public void disconnect() {
    }
}
