package unnamed;

/** Sibling of the copied measurement runtime: the app's identity (its app id), usable once initialised. */
public class AppIdentity {
    public final String appId;
    public boolean initialized;

    public AppIdentity(String appId) {
        this.appId = appId;
    }

    public void ensureInitialized() {
        initialized = true;
    }
}
