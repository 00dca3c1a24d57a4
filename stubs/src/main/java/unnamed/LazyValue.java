package unnamed;

/** Sibling of the protobuf-lite copies: a field value parsed on first use (LazyField). */
public class LazyValue {
    public Object value;
}
