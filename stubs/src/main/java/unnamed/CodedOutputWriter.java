package unnamed;

/** Sibling of the copied protobuf-lite code: the writer extensions are serialized to. */
public interface CodedOutputWriter extends Writer {
}
