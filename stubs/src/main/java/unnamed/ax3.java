package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Sibling of the protobuf-lite copies: the extension registry (ExtensionRegistryLite) under its
 * short name: extensions by (containing type, field number).
 */
public class ax3 {
    public final Map<a, Object> c = new HashMap<>();

    /** Key of an extension: the message type it extends and its field number. */
    public static final class a {
        private final Object containingType;
        private final int number;

        public a(Object containingType, int number) {
            this.containingType = containingType;
            this.number = number;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof a && ((a) o).containingType == containingType && ((a) o).number == number;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(containingType) * 65535 + number;
        }
    }
}
