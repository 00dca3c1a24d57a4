package unnamed;

/**
 * Stands in for the Crashlytics settings call that TwoArgumentRequest extends. There is no
 * Crashlytics service here: send() sends nothing and reports failure.
 */
public class BaseRequest {
    public final String url;
    public final String path;
    public final ResultBuilder factory;
    public final int method;
    public final String version;

    public BaseRequest(String url, String path, ResultBuilder factory, int method, String version) {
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
