// Stands in for the source whose loader SourceHolder resets.
package unnamed;

/** A source of T with a resettable loader. */
public class Source<T> {
    public Loader loader;

    /** The loader of a source. */
    public interface Loader {
        void reset();
    }
}
