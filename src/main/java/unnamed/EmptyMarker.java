/*
 * Holds no state or behaviour; it only exists to be instantiated.
 */
package unnamed;

public class EmptyMarker {
    public EmptyMarker() {
    }
}
