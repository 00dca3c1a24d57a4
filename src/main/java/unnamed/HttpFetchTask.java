/*
 * Runs one HTTP request through the connector, reading the status code, the header fields and the
 * body. Every outcome passes its values in a ResultTask to connector.f().v(). Success carries the
 * body. An IOException carries the exception and no body. Any other throwable carries neither, and
 * is then rethrown.
 */
package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

public final class HttpFetchTask implements Runnable {
	public final URL url;
	public final StoreHolder responseCallback;
	public final String requestMethod;
	public final HttpConnector connector;

	public HttpFetchTask(HttpConnector connector, String requestMethod, URL url, StoreHolder responseCallback) {
		this.connector = connector;
		Preconditions3.h(requestMethod);
		this.url = url;
		this.responseCallback = responseCallback;
		this.requestMethod = requestMethod;
	}

	public final void deliverResult(final int responseCode, final Exception e, final byte[] body, final Map<String, List<String>> headers) {
		this.connector.f().v(new ResultTask(this, responseCode, e, body, headers));
	}

	@Override
	public final void run() {
		this.connector.a();
		// If the connection fails before these are read, the result carries code 0 and null
		// headers.
		int responseCode = 0;
		Map<String, List<String>> headers = null;
		HttpURLConnection urlConnection = null;
		byte[] result;

		try {
			urlConnection = this.connector.s(this.url);
			responseCode = urlConnection.getResponseCode();
			headers = urlConnection.getHeaderFields();
			result = HttpConnector.t(urlConnection);
		} catch (IOException e) {
			if (urlConnection != null) {
				urlConnection.disconnect();
			}
			this.deliverResult(responseCode, e, null, headers);
			return;
		} catch (Throwable t) {
			if (urlConnection != null) {
				urlConnection.disconnect();
			}
			this.deliverResult(responseCode, null, null, headers);
			throw t;
		}

		// On success the connection is closed only after the body has been read.
		urlConnection.disconnect();
		this.deliverResult(responseCode, null, result, headers);
	}
}
