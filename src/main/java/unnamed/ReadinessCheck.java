/*
 * Exposes two boolean queries: signed-in state and whether a refresh is running.
 */
package unnamed;

public interface ReadinessCheck {
    boolean isSignedIn();
    boolean isRefreshing();
}
