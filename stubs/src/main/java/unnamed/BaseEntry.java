// Stands in for the self-typed entry base that EmptyEntry extends.
package unnamed;

/** An entry of type T. */
public abstract class BaseEntry<T extends BaseEntry<T>> {
}
