package unnamed;

/** Sibling of the protobuf-lite copies: how map fields are kept (MapFieldSchema), lite or full. */
public interface MapFieldSchema {
}
