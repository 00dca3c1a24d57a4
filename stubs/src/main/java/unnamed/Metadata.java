package unnamed;

/** Sibling of the protobuf-lite copies: a message (MessageLite) as MetadataProvider extends it. */
public interface Metadata {
}
