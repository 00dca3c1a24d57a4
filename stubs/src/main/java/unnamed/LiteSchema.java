package unnamed;

/** Sibling of the protobuf-lite copies: the lite runtime's map field schema. */
public class LiteSchema implements MapFieldSchema {
}
