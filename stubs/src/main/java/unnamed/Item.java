package unnamed;

/** Sibling of the copied protobuf-lite message ItemList: one item of the list, built by its Builder. */
public final class Item {
    public static final class Builder {
        public Item build() {
            return new Item();
        }
    }
}
