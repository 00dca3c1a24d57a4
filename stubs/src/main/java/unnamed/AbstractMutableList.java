package unnamed;

import java.util.AbstractList;

/**
 * Sibling of the protobuf-lite copies: the base of its lists (AbstractProtobufList), which can be
 * made immutable; every change first calls ensureIsMutable.
 */
public abstract class AbstractMutableList extends AbstractList<Object> {
    public boolean isMutable = true;

    public void ensureIsMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    public void makeImmutable() {
        isMutable = false;
    }
}
