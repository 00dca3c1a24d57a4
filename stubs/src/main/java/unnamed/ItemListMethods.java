package unnamed;

/** Sibling of the copied protobuf-lite message ItemList: the switch map of its dispatch (method number to case, in order). */
public final class ItemListMethods {
    public static final int[] ordinals = {1, 2, 3, 4, 5, 6, 7};

    private ItemListMethods() {
    }
}
