package unnamed;

/** Sibling of the copied Firebase measurement runtime (mz2): the runtime's activity tracker: a() starts tracking, b() stops it. */
public class gz2 {
    public boolean tracking;

    public void a() {
        tracking = true;
    }

    public void b() {
        tracking = false;
    }
}
