package unnamed;

/** Sibling of the copied protobuf-lite code: a generated lite message, with the unknown fields read into it. */
public abstract class GeneratedMessage {
    public UnknownFieldSet unknownFields = UnknownFieldSet.DEFAULT_INSTANCE;
}
