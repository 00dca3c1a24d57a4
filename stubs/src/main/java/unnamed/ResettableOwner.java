package unnamed;

/** Sibling of the copy ResetRunnable: an owner whose state reset(false) clears, guarded by one shared lock. */
public class ResettableOwner {
    public static final Object lock = new Object();

    public boolean active;

    public void reset(boolean keepActive) {
        synchronized (lock) {
            active = keepActive;
        }
    }
}
