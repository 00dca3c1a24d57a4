package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands in for androidx.core's ViewCompat internals: the generated-id counter (its private
 * sNextGeneratedId) that inlined ViewCompat calls still read.
 */
public final class ViewSupport {
    public static final AtomicInteger generatedIdCounter = new AtomicInteger(1);
}
