package unnamed;

/**
 * Refreshes what it caches when asked; DelayedRefreshRunnable asks later, and only while there
 * is a cache and one of the two low flag bits (a refresh is wanted) is set.
 */
public abstract class RefreshController {
    public Object cache;
    public int flags;

    public abstract void refresh();

    /** A delayed refresh of one controller. */
    public static class RefreshTask {
        public final RefreshController controller;

        public RefreshTask(RefreshController controller) {
            this.controller = controller;
        }
    }
}
