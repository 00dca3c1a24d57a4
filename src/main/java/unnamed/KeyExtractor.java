/*
 * Maps an object of type E to its key of type K.
 */
package unnamed;

public interface KeyExtractor<K, E> {
	K extractKey(E object);
}
