package unnamed;

/** Sibling of the Play services task copies: holds a success listener c under the lock b. */
public class u63 {
    public final Object b = new Object();
    public c63 c;
}
