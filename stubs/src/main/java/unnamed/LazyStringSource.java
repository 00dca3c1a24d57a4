package unnamed;

import java.util.List;

/** Sibling of the protobuf-lite copies: a string list whose elements may still be bytes (LazyStringList). */
@SuppressWarnings("rawtypes")
public interface LazyStringSource extends List {
    Object getRaw(int index);

    void addBytes(ByteSequence value);

    List<?> getUnderlyingElements();

    LazyStringSource getUnmodifiableView();
}
