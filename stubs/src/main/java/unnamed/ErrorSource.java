// Stands in for the object whose outer owner ErrorDispatchRunnable reports an error for.
package unnamed;

/** The source of an error, with its owner. */
public class ErrorSource {
    public Object outer;
}
