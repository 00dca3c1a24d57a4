package unnamed;

/** Sibling of the copied Play services sign-in client: the base of its sign-in callbacks (a ResultCallbacks binder). */
public abstract class f53 extends ResultCallbacks {
    public f53() {
        super();
    }
}
