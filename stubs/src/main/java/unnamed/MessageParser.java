package unnamed;

/** Sibling of the copied protobuf-lite code: a parser of messages of type T (Parser). */
public interface MessageParser<T> {
}
