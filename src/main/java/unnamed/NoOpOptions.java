/*
 * Marker implementation of OptionsSpec with no members of its own.
 */
package unnamed;

public final class NoOpOptions implements OptionsSpec {
}
