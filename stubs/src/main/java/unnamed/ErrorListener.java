// Stands in for the error callback that ErrorDispatchRunnable calls.
package unnamed;

/** Receives an error of a source. */
public interface ErrorListener {
    void onError(Object source, Throwable error);
}
