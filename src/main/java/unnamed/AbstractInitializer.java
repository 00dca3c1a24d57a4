/*
 * Base for components counted on a shared AppComponent: construction raises its created count, and
 * initialize runs the onInitialize hook, raises the atomic initialized count and sets the flag,
 * refusing a second call.
 */
package unnamed;

public abstract class AbstractInitializer extends AppComponentDelegate {
    public boolean initialized;

    public AbstractInitializer(AppComponent appComponent) {
        super(appComponent);
        this.appComponent.createdCount++;
    }

    public abstract boolean isReady();

    public void onInitialize() {}

    public final void ensureInitialized() {
        if (!isInitialized())
            throw new IllegalStateException("Not initialized");
    }

    public final void initializeIfNeeded() {
        if (initialized)
            throw new IllegalStateException("Can't initialize twice");
        if (!isReady()) {
            appComponent.initializedCount.incrementAndGet();
            initialized = true;
        }
    }

    public final void initialize() {
        if (initialized)
            throw new IllegalStateException("Can't initialize twice");
        // The hook runs first, so if it throws, the flag and the counter stay unchanged.
        onInitialize();
        appComponent.initializedCount.incrementAndGet();
        initialized = true;
    }

    public final boolean isInitialized() {
        return initialized;
    }
}
