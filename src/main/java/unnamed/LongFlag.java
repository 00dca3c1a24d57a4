/*
 * A Flag of Long built from a UriFlags source, a key and a default.
 */
package unnamed;

/** A long flag. */
public class LongFlag extends Flag<Long> {
    public LongFlag(UriFlags source, String key, long defaultValue) {
        super(source, key, defaultValue);
    }
}
