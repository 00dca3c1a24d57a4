/*
 * Callback receiving a URL, status code, error, body bytes and response headers together.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface ResponseCallback2 {
    void onResult(String url, int statusCode, Throwable error, byte[] body, Map<String, List<String>> headers);
}
