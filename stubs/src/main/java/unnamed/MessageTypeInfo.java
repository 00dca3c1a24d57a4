package unnamed;

/** Sibling of the protobuf-lite copies: the layout info of one message type (MessageInfo) that a locator gives. */
public interface MessageTypeInfo extends ServiceInfo {
}
