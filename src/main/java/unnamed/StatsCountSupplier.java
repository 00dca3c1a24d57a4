/*
 * A shared supplier that, on each get, resolves a StatsSource through StatsRegistry and returns
 * its statsCount cast to int.
 */
package unnamed;

import java.util.List;

public final class StatsCountSupplier implements Supplier {
    public static final Supplier INSTANCE = new StatsCountSupplier();

    @Override
    public final Object get() {
        List states = AppState.entries;
        StatsSource stats = (StatsSource) StatsRegistry.instance.resolve();
        return (int) stats.statsCount();
    }
}
