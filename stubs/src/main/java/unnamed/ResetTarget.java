package unnamed;

/** Sibling of the copy ResetRunnable2: an object with a pending change that reset() clears. */
public class ResetTarget {
    public Object pending;

    public void reset() {
        pending = null;
    }

    /** The inner callback that names its outer ResetTarget. */
    public class Callback {
        public final ResetTarget target = ResetTarget.this;
    }
}
