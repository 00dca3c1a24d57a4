package unnamed;

/**
 * The limits of the transport's event store; defaultConfig is the one in use: 10 MB in all, 200
 * events a batch, 10 s to enter the critical section, events kept 7 days, 80 KB a row.
 */
public abstract class EventStoreConfigBase {
    public static final EventStoreConfigBase defaultConfig =
            new EventStoreConfig(10L * 1024 * 1024, 200, 10000, 7L * 24 * 60 * 60 * 1000, 80 * 1024);

    public abstract long getMaxStorageSizeInBytes();

    public abstract int getLoadBatchSize();

    public abstract int getCriticalSectionEnterTimeoutMs();

    public abstract long getEventCleanUpAge();

    public abstract int getMaxBlobByteSizePerRow();
}
