/*
 * Implements FlagStore; its constructor receives a DatabaseBase instance.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagHolder implements FlagStore {

    public FlagHolder(DatabaseBase database) {
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }
}
