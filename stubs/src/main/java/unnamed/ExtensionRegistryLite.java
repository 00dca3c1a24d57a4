package unnamed;

/** Sibling of the copied protobuf-lite code: the registry extensions are looked up in (none are registered here). */
public class ExtensionRegistryLite {
}
