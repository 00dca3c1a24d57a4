package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for the measurement SDK's network client that the copy HttpFetchTask uses: a() checks the
 * thread (no check here), f() gives the scheduler whose v(Runnable) runs the delivery, s(URL) opens
 * the connection and t(connection) reads its body.
 */
public class HttpConnector {
    /** Runs delivered results; this stand-in runs them at once. */
    public static class Scheduler {
        public void v(Runnable runnable) {
            runnable.run();
        }
    }

    private final Scheduler scheduler = new Scheduler();

    public void a() {
    }

    public Scheduler f() {
        return scheduler;
    }

    public HttpURLConnection s(URL url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setDefaultUseCaches(false);
        connection.setConnectTimeout(60000);
        connection.setReadTimeout(61000);
        connection.setInstanceFollowRedirects(false);
        connection.setDoInput(true);
        return connection;
    }

    public static byte[] t(HttpURLConnection connection) throws IOException {
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }
}
