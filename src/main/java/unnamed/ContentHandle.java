package unnamed;

/**
 * A podcast id (a) with the subscription flag to store for it (b).
 */
public class ContentHandle {
    public final String a;
    public final boolean b;

    public ContentHandle(String a, boolean b) {
        this.a = a;
        this.b = b;
    }
}
