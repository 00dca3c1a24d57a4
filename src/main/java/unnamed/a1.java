package unnamed;

/** An item an {@link ItemRepository} stores; {@link a} is the key it is found by. */
public class a1 {

    /** The key of an item. */
    public static class a {
    }
}
