/*
 * Helpers for plain HTTP requests: opening a preconfigured connection, checking that an active
 * network is connected, and reading a whole response body into memory. It reports itself as not
 * cacheable. checkInitialized runs before the owner's context is read.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public final class HttpFetcher extends ServiceComponent {
    public HttpFetcher(UploadRequest uploadRequest) {
        super(uploadRequest);
    }

    /**
     * Throws IOException when the URL does not yield an HTTP connection. The connection is only
     * configured here and is not yet connected.
     */
    public final HttpURLConnection openHttpConnection(URL url) throws IOException {
        URLConnection urlConnection = url.openConnection();
        if (!(urlConnection instanceof HttpURLConnection)) {
            throw new IOException("Failed to obtain HTTP connection");
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection)urlConnection;
        // Caches are off and redirects are not followed, so a 3xx response reaches the caller as
        // is. Connect timeout is 60 s and read timeout is 61 s.
        httpURLConnection.setDefaultUseCaches(false);
        httpURLConnection.setConnectTimeout(60000);
        httpURLConnection.setReadTimeout(61000);
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setDoInput(true);
        return httpURLConnection;
    }

    public final boolean isNetworkAvailable() {
        checkInitialized();
        boolean connected = true;
        ConnectivityManager connectivityManager = (ConnectivityManager)owner.context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = null;
        try {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        }
        catch (SecurityException securityException) {
            // Without permission the network counts as unavailable.
        }
        // The result is false both when there is no active network and when the active one is not
        // connected.
        if (networkInfo == null || !networkInfo.isConnected()) {
            connected = false;
        }
        return connected;
    }

    @Override
    public final boolean isCacheable() {
        return false;
    }

    /**
     * Collects the full body in memory, so its size is bounded only by the response. The stream is
     * closed in finally even when a read throws.
     */
    public static byte[] readStream(HttpURLConnection connection) throws IOException {
        InputStream inputIs = null;
        try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            inputIs = connection.getInputStream();

            byte[] buffer = new byte[1024];
            int read;
            // Reads up to 1024 bytes at a time and stops once read returns no bytes; -1 marks the
            // end of the stream.
            while ((read = inputIs.read(buffer)) > 0)
                outputStream.write(buffer, 0, read);

            return outputStream.toByteArray();
        } finally {
            if (inputIs != null)
                inputIs.close();
        }
    }
}
