package unnamed;

/** Where an answer came from: the request's URL. */
public class ResponseInfo extends ResponseHeaders {
    public final String requestId;

    public ResponseInfo(String requestId) {
        this.requestId = requestId;
    }
}
