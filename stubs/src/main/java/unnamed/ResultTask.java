package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Sibling of the network copy HttpFetchTask: carries one response (code, error, body, headers) of a
 * fetch to the thread that f() of its connector schedules it on. The fetch's callback holder
 * (StoreHolder) takes no result, so running it only hands the values over.
 */
public class ResultTask implements Runnable {
    public final HttpFetchTask task;
    public final int responseCode;
    public final Exception exception;
    public final byte[] body;
    public final Map<String, List<String>> headers;

    public ResultTask(HttpFetchTask task, int responseCode, Exception exception, byte[] body, Map<String, List<String>> headers) {
        this.task = task;
        this.responseCode = responseCode;
        this.exception = exception;
        this.body = body;
        this.headers = headers;
    }

    @Override
    public void run() {
    }
}
