package unnamed;

public final class NoOpEventHandler implements Observer {

    /**
     * A shared stateless observer for values that must be consumed but need no reaction.
     */
    public static final NoOpEventHandler INSTANCE = new NoOpEventHandler();

    @Override
    public final void a(Object o) {
        // Ignores the received value.
    }
}
