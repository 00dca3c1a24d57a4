package unnamed;

/** Sibling of the protobuf-lite copies: the writer that unknown fields are written to (Writer). */
public interface FieldWriter {
}
