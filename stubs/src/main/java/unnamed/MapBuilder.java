package unnamed;

/** Sibling of the protobuf-lite copies: the (unused) second constructor argument of SmallSortedMap's entry iterator. */
public class MapBuilder {
}
