package unnamed;

/** Sibling of the protobuf-lite copies: a message's schema info (MessageInfo interface). */
public interface MessageLayout {
    int getSyntax();

    boolean isMessageSetWireFormat();

    MetadataProvider getDefaultInstance();
}
