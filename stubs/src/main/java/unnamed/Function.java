// Stands in for androidx.arch.core.util.Function under the copied code's name: it is that interface.
package unnamed;

/**
 * A function from one value to another, as LiveData's Transformations take it.
 */
public interface Function<I, O> extends androidx.arch.core.util.Function<I, O> {
}
