// Stands in for the element type that TypeFilter accepts.
package unnamed;

/** An element that a type filter tests. */
public class FilterTarget {
}
