/*
 * Holds one mutable String in value, which starts as null.
 */
package unnamed;

public final class StringHolder {
    public String value;

    public StringHolder(String name) {
    }
}
