/*
 * AutoValue value type pairing a sync context and sync event with a timestamp.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SyncState {

    public abstract SyncContext getPrimary();

    public abstract SyncEvent getSecondary();

    public abstract long getTimestamp();
}
