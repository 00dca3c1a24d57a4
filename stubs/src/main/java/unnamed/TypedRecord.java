package unnamed;

/**
 * Stands in for the Crashlytics settings call that FixedTypeRecord extends. There is no
 * Crashlytics service here: send() sends nothing and reports failure.
 */
public class TypedRecord {
    public final String url;
    public final String path;
    public final RecordSchema factory;
    public final int method;
    public final String version;

    public TypedRecord(String url, String path, RecordSchema factory, int method, String version) {
        this.url = url;
        this.path = path;
        this.factory = factory;
        this.method = method;
        this.version = version;
    }

    public boolean send(Object request, boolean dataCollectionToken) {
        return false;
    }
}
