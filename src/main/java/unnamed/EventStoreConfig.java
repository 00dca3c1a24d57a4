/*
 * Carries five event store limits: storage size, load batch size, critical section timeout,
 * clean-up age and per-row blob size. They are exposed through the getters declared by
 * EventStoreConfigBase. All fields are final and set once in the constructor. equals and hashCode
 * both work from the same five values, so configs with equal values compare equal and hash alike.
 */
package unnamed;

public final class EventStoreConfig extends EventStoreConfigBase {
    /**
     * Set only by the constructor and never changed, so one instance can be shared freely.
     */
    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int maxBlobByteSizePerRow;

    public EventStoreConfig(long maxStorageSizeInBytes, int loadBatchSize, int criticalSectionEnterTimeoutMs, long eventCleanUpAge, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override
    public int getCriticalSectionEnterTimeoutMs() {
        return this.criticalSectionEnterTimeoutMs;
    }

    @Override
    public long getEventCleanUpAge() {
        return this.eventCleanUpAge;
    }

    @Override
    public int getLoadBatchSize() {
        return this.loadBatchSize;
    }

    @Override
    public int getMaxBlobByteSizePerRow() {
        return this.maxBlobByteSizePerRow;
    }

    @Override
    public long getMaxStorageSizeInBytes() {
        return this.maxStorageSizeInBytes;
    }

    /**
     * Identity is checked first, so comparing an instance with itself skips reading the five
     * values.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any EventStoreConfigBase is accepted, not only this class, and compared through its
        // getters. Another implementation holding the same five values is therefore equal to this
        // one. Null and unrelated types fall through to false.
        if (obj instanceof EventStoreConfigBase) {
            EventStoreConfigBase config = (EventStoreConfigBase) obj;
            if (this.maxStorageSizeInBytes != config.getMaxStorageSizeInBytes() || this.loadBatchSize != config.getLoadBatchSize() || this.criticalSectionEnterTimeoutMs != config.getCriticalSectionEnterTimeoutMs() || this.eventCleanUpAge != config.getEventCleanUpAge() || this.maxBlobByteSizePerRow != config.getMaxBlobByteSizePerRow()) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        long j = this.maxStorageSizeInBytes;
        long j2 = this.eventCleanUpAge;
        // Starting from the seed 1000003, each step XORs in one value and then multiplies by
        // 1000003, with int overflow wrapping around. The two long fields are first folded to int
        // by XORing their upper and lower 32 bits. For example, maxStorageSizeInBytes = 1 folds to
        // 1, and 1 ^ 1000003 gives 1000002 before the first multiply.
        return ((((((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ this.loadBatchSize) * 1000003) ^ this.criticalSectionEnterTimeoutMs) * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003) ^ this.maxBlobByteSizePerRow;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EventStoreConfig{maxStorageSizeInBytes=");
        sb.append(this.maxStorageSizeInBytes);
        sb.append(", loadBatchSize=");
        sb.append(this.loadBatchSize);
        sb.append(", criticalSectionEnterTimeoutMs=");
        sb.append(this.criticalSectionEnterTimeoutMs);
        sb.append(", eventCleanUpAge=");
        sb.append(this.eventCleanUpAge);
        sb.append(", maxBlobByteSizePerRow=");
        sb.append(this.maxBlobByteSizePerRow);
        sb.append("}");
        return sb.toString();
    }
}
