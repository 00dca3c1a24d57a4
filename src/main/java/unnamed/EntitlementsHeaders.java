/*
 * Value holder for one entitlements int. Equality and hash depend only on that int, and toString
 * prints it quoted inside a JSON-like wrapper.
 */
package unnamed;

import java.util.Objects;

public class EntitlementsHeaders {

    public int entitlements;

    public EntitlementsHeaders(int entitlements) {
        this.entitlements = entitlements;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes, so an instance of a subclass never equals an instance of this
        // class.
        if (o == null || EntitlementsHeaders.class != o.getClass()) return false;
        EntitlementsHeaders th = (EntitlementsHeaders) o;
        return entitlements == th.entitlements;
    }

    @Override
    public int hashCode() {
        return Objects.hash(entitlements);
    }

    @Override
    public String toString() {
        return "{\"HeadersInfo\":{"
                + "\"entitlements\":\"" + entitlements + "\""
                + "}"
                + "}";
    }
}
