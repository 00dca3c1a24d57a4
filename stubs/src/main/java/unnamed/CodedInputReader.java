package unnamed;

/** Sibling of the protobuf-lite copies: the reader a map value is read from (CodedInputStreamReader). */
public interface CodedInputReader {
}
