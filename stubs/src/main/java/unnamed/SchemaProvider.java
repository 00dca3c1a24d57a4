package unnamed;

/** Sibling of the protobuf-lite copies: where message schemas come from (SchemaFactory). */
public interface SchemaProvider {
}
