/*
 * A Flag of Boolean type, keyed in a UriFlags source with a default.
 */
package unnamed;

/** A boolean flag. */
public class BooleanFlag extends Flag<Boolean> {
    public BooleanFlag(UriFlags source, String key, boolean defaultValue) {
        super(source, key, defaultValue);
    }
}
