package unnamed;

/** Sibling of the copied protobuf-lite code: a repeated field's list, the ProtobufList of ProtobufUtil under the name ItemList uses. */
public interface ProtoList<E> extends ProtobufUtil.ProtobufList<E> {
}
