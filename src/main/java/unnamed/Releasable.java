package unnamed;

/**
 * Only classes nested in this file can extend Releasable, because its constructor is private.
 */
public abstract class Releasable {
    private Releasable() {
    }

    public abstract void release();

    public static class ReleaseGuard extends Releasable {
        public volatile boolean released;

        public ReleaseGuard() {
            super();
        }

        // Fails once the guarded object has been marked as released.
        @Override
        public void release() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
