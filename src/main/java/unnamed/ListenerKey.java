package unnamed;

import java.util.Objects;

/**
 * Stateless generic key whose equals returns true for the same instance and false for null or any
 * object that is not a ListenerKey.
 */
public final class ListenerKey<L> {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ListenerKey) {
            Objects.requireNonNull((ListenerKey) obj);
            throw null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        System.identityHashCode(null);
        throw null;
    }
}
