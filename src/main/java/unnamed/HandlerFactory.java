package unnamed;

/** The result handlers' default converter: hands the stored answer on to the callback as it is. */
public final class HandlerFactory {
    private static final Executor2<Object, Object> IDENTITY = value -> value;

    private HandlerFactory() {
    }

    @SuppressWarnings("unchecked")
    public static <A> Executor2<A, A> get() {
        return (Executor2<A, A>) (Executor2<?, ?>) IDENTITY;
    }
}
