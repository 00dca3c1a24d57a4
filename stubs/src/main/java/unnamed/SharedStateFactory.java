package unnamed;

/** Makes the shared component state. */
public class SharedStateFactory implements Provider<SharedState> {
    @Override
    public SharedState get() {
        return new SharedState();
    }
}
