/*
 * Exposes a single yes-or-no readiness check; implementations decide what counts as ready.
 */
package unnamed;

public interface Readiness {
    boolean isReady();
}
