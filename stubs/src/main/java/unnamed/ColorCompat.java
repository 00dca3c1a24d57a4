package unnamed;

/**
 * Stands in for androidx.core's ContextCompat internals: the lock that inlined ContextCompat calls
 * still read (its private sLock). IntCallbackHolder (ActivityCompat's copy) extends it.
 */
public class ColorCompat {
    public static final Object lock = new Object();
}
