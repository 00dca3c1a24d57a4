package unnamed;

/** Sibling of the copied protobuf-lite code: what a message and its builder have in common (MessageLiteOrBuilder). */
public interface MessageOrBuilder {
}
