package unnamed;

import java.util.Map;

/**
 * Orders the pending actions of each entity: keeps the buckets (entity id to its actions) and the
 * callback that turns an action into a node.
 */
public class TopologicalSorter<K, T> {
    public final Map<K, java.util.List<T>> buckets;
    public final Callback<T> callback;
    /** The loader the nodes are made by; the same object as callback. */
    public final Object loader;

    public TopologicalSorter(Map<K, java.util.List<T>> buckets, Callback<T> callback) {
        this.buckets = buckets;
        this.callback = callback;
        this.loader = callback;
    }

    /** A pending action in the ordering. */
    public interface Node {
    }

    /** Makes the node of an action. */
    public interface Callback<T> {
        Node toNode(Object item);

        default Object load(Object item) {
            return toNode(item);
        }
    }
}
