package unnamed;

/** The change a {@link SyncState} records, beside the screen it came from (SyncContext). */
public interface SyncEvent {
}
