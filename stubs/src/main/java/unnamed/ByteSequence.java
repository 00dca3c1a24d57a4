package unnamed;

/** Sibling of the protobuf-lite copies: an immutable byte sequence (ByteString) as a lazy string list holds it. */
public abstract class ByteSequence {
}
