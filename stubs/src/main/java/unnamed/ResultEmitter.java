package unnamed;

/** Stand-in for an SDK result source; its Listener is told each result item. */
public interface ResultEmitter {
    interface Listener {
        void onResult(ResultPayload.Item item);
    }
}
