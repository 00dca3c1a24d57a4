/*
 * Sends one HTTP GET on its own thread to a fixed ping endpoint, with each map entry as a query
 * parameter. It reads the response code and then closes the connection. No result reaches the
 * caller, and I/O and runtime errors raised while connecting are swallowed.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.Set;

public final class BeaconSender extends Thread {
    /**
     * Keys and values must be Strings: the casts run before the try, so another type throws out of
     * run.
     */
    public final Map params;

    public BeaconSender(Map map) {
        this.params = map;
    }

    @Override
    public final void run() {
        Map map = this.params;
        Uri.Builder builder = Uri.parse("https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps").buildUpon();
        for (String key : (Set<String>) map.keySet()) {
            builder.appendQueryParameter(key, (String) map.get(key));
        }
        String uri = builder.build().toString();
        String message;
        try {
            HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(uri).openConnection();
            try {
                // Reading the response code is what actually sends the request.
                int responseCode = httpURLConnection.getResponseCode();
                if (responseCode < 200 || responseCode >= 300) {
                    String.valueOf(uri).length();
                }
            } finally {
                // Disconnecting in finally releases the connection whether or not the request
                // succeeded.
                httpURLConnection.disconnect();
            }
            return;
        } catch (IndexOutOfBoundsException e) {
            message = e.getMessage();
        } catch (IOException | RuntimeException e) {
            message = e.getMessage();
        }
        // Failures are not reported any further.
        String.valueOf(uri).length();
        String.valueOf(message).length();
    }
}
