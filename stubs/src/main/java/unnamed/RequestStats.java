package unnamed;

import android.os.Handler;

/** The bytes written so far for one request; the handler is where progress would be posted. */
public class RequestStats {
    public final Handler handler;
    public final RequestKey request;
    public long bytes;

    public RequestStats(Handler handler, RequestKey request) {
        this.handler = handler;
        this.request = request;
    }
}
