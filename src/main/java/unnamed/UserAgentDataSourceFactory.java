/*
 * A factory for HttpDataSource that creates a DefaultHttpDataSource. Each source gets the stored
 * user agent, the timeouts, the cross-protocol redirect flag and the default request properties of
 * the moment.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;

public final class UserAgentDataSourceFactory extends HttpDataSource.BaseFactory {

	public final String userAgent;

	public final PlaybackCallback transferListener;
	public final int connectTimeoutMs;
	public final int readTimeoutMs;
	public final boolean allowCrossProtocolRedirects;

	public UserAgentDataSourceFactory(final String userAgent, final PlaybackCallback listener, final int connectTimeoutMs, final int readTimeoutMs, final boolean allowCrossProtocolRedirects) {
		// A null or empty user agent makes the constructor throw IllegalArgumentException.
		if (TextUtils.isEmpty(userAgent)) {
			throw new IllegalArgumentException();
		} else {
			this.userAgent = userAgent;
			this.transferListener = listener;
			this.connectTimeoutMs = connectTimeoutMs;
			this.readTimeoutMs = readTimeoutMs;
			this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
		}
	}

	@Override
	protected HttpDataSource createDataSourceInternal(HttpDataSource.RequestProperties defaultRequestProperties) {
		// A new builder is used on each call. Request properties are copied via getSnapshot, so
		// changes made later do not reach a source already created.
		return new DefaultHttpDataSource.Factory().setUserAgent(userAgent).setConnectTimeoutMs(connectTimeoutMs)
				.setReadTimeoutMs(readTimeoutMs).setAllowCrossProtocolRedirects(allowCrossProtocolRedirects)
				.setDefaultRequestProperties(defaultRequestProperties.getSnapshot()).createDataSource();
	}
}
