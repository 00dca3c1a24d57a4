package unnamed;

/** Sibling of the copied measurement upload runtime: a component of an UploadRequest (owner), usable once initialised. */
public abstract class ServiceComponent {
    public final UploadRequest owner;
    public boolean initialized;

    public ServiceComponent(UploadRequest owner) {
        this.owner = owner;
    }

    public abstract boolean isCacheable();

    public void initialize() {
        initialized = true;
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
