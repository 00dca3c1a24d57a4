/*
 * A Flag typed to String, passing source, key and default to Flag.
 */
package unnamed;

/** A String flag. */
public class StringFlag extends Flag<String> {
    public StringFlag(UriFlags source, String key, String defaultValue) {
        super(source, key, defaultValue);
    }
}
