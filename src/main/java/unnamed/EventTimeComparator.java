/*
 * Orders two ids by the event timestamps of the GroupNodes that the store's loader returns for
 * them, using Long.compare, so earlier events sort first.
 */
package unnamed;

import java.util.Comparator;

public final class EventTimeComparator implements Comparator {
    public final TopologicalSorter store;

    @Override
    public final int compare(Object remoteId1, Object remoteId2) {
        TopologicalSorter store = this.store;
        return Long.compare(((GroupNode) ((DataGroupLoader) store.loader).load(remoteId1)).event.timestamp, ((GroupNode) ((DataGroupLoader) store.loader).load(remoteId2)).event.timestamp);
    }

    public EventTimeComparator(TopologicalSorter store) {
        this.store = store;
    }
}
