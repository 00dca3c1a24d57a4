/*
 * Abstract task base whose subclasses decide whether they accept a connection and which Version
 * array it resolves to.
 */
package unnamed;

public abstract class ClientRequestHandler extends ApiCallTask2 {
    public abstract boolean canHandle(ApiManager.Connection<?> apiResponseObject);
    public abstract Version[] resolveFeatures(ApiManager.Connection<?> apiResponseObject);

    public ClientRequestHandler(int requestTag) {
        super(requestTag);
    }
}
