/*
 * Marker type with a nested callback that consumes one Identifiable value.
 */
package unnamed;

public interface Identifiable {

	interface Callback<T extends Identifiable> {
		void accept(T data);
	}

}
