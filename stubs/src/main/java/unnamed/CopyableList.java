package unnamed;

/** Sibling of the protobuf-lite copies: a list that makes a mutable copy with room for more (ProtobufList). */
public interface CopyableList {
    CopyableList mutableCopyWithCapacity(int capacity);
}
