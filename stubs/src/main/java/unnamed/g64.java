// Stands in for the Kotlin runtime's KFunction marker under its short name.
package unnamed;

/**
 * Marks a reference to a function.
 */
public interface g64 {
}
