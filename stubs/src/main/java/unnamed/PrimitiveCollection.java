package unnamed;

/** Sibling of the protobuf-lite copies: a list of unboxed primitive values (FloatList and the like). */
public interface PrimitiveCollection {
}
