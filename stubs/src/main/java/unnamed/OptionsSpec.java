// Stands in for the marker interface of Glide's option sets that NoOpOptions implements.
package unnamed;

/** A set of options. */
public interface OptionsSpec {
}
