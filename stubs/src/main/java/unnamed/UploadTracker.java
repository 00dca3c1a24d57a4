package unnamed;

/** Sibling of the copied measurement upload runtime: one of its components, created and initialised at start. */
public class UploadTracker extends ServiceComponent {
    public UploadTracker(UploadRequest owner) {
        super(owner);
        owner.expectedComponents++;
    }

    @Override
    public void initialize() {
        super.initialize();
        owner.initializedComponents++;
    }

    @Override
    public boolean isCacheable() {
        return false;
    }
}
