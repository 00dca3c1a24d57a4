/*
 * Returns a display string for the given value: its h field when that is non-null, otherwise the
 * string form of its a field.
 */
package unnamed;

public final class DisplayNameResolver implements IntConstants {

    public static final DisplayNameResolver INSTANCE = new DisplayNameResolver();

    public final String toDisplayName(o22 dataSpec) {
        return dataSpec.h != null ? dataSpec.h : dataSpec.a.toString();
    }
}
