package unnamed;

/** Sibling of the copied measurement upload runtime: a component with the runtime (app) it belongs to and its log. */
public abstract class ServiceHelper extends ServiceComponent {
    public final UploadRequest app;

    public ServiceHelper(UploadRequest app) {
        super(app);
        this.app = app;
        app.expectedComponents++;
    }

    public abstract boolean isMeasurementEnabled();

    @Override
    public void initialize() {
        super.initialize();
        app.initializedComponents++;
    }

    @Override
    public boolean isCacheable() {
        return false;
    }

    public ClientLog logger() {
        return app.runtime.getLog();
    }
}
