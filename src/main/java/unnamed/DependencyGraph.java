/*
 * Directed graph that maps each node to the list of nodes it depends on. A depth-first visit emits
 * every dependency before its dependent. Recursive calls share the result list and an in-progress
 * set, which lets a repeat visit be skipped and a cycle be detected.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;
import java.util.HashSet;

public final class DependencyGraph<T> {
    public final Pool<ArrayList<T>> tempListPool = new ObjectPool<>(10);
    public final SimpleArrayMap<T, ArrayList<T>> graph = new SimpleArrayMap<>();
    public final ArrayList<T> sorted = new ArrayList<>();
    public final HashSet<T> visiting = new HashSet<>();

    /**
     * Registers a node with no dependency list. If the node is already present, its existing list
     * is left untouched.
     */
    public void addNode(T node) {
        if (!(graph.indexOfKey(node) >= 0)) {
            graph.put(node, null);
        }
    }

    // Depth-first visit that appends a node only after all of its dependencies
    public final void visit(T node, ArrayList<T> result, HashSet<T> inProgress) {
        // Nodes already emitted are skipped, so a shared dependency appears once. A node met again
        // while still in progress means a cycle, for example A needing B needing A.
        if (result.contains(node)) {
            return;
        } else if (inProgress.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }

        inProgress.add(node);
        ArrayList<T> dependencies = graph.getOrDefault(node, null);

        if (dependencies != null) {
            int size = dependencies.size();
            for (int i = 0; i < size; i++) {
                visit(dependencies.get(i), result, inProgress);
            }
        }
        // The node leaves the in-progress set before it is appended, so a later path reaching it
        // is treated as finished, not as a cycle.
        inProgress.remove(node);
        result.add(node);
    }
}
