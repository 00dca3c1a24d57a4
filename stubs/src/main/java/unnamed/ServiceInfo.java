package unnamed;

/** Sibling of the protobuf-lite copies: what a ServiceLocator2 finds for a class (a message's info). */
public interface ServiceInfo {
}
