package unnamed;

/** Sibling of the copied transport runtime: work run inside its store's critical section. */
public final class SyncGuard {
    private SyncGuard() {
    }

    public interface CriticalSection {
        Object execute();
    }
}
