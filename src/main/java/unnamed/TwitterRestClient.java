/*
 * Base for REST clients that builds, once per instance, a user-agent string from device fields and
 * a REST client aimed at the Twitter API host, using an HTTP client with an interceptor and Gson
 * conversion.
 */
package unnamed;

import android.os.Build;

import com.google.gson.Gson;

import java.text.Normalizer;
import java.util.Objects;

public abstract class TwitterRestClient {
	public final q14 authConfig;
	public final String userAgent;
	public final t04 sessionConfig;
	public final qd4 client;
	public TwitterRestClient(t04 sessionConfig, q14 authConfig) {
		this.sessionConfig = sessionConfig;
		this.authConfig = authConfig;
		// A null sessionConfig throws NullPointerException here, after the field has already been
		// assigned.
		Objects.requireNonNull(sessionConfig);
		String model = Build.MODEL;
		// NFD splits accented letters into a base letter plus combining marks, so a model name
		// containing é keeps the e once the loop below drops the mark.
		String agent = Normalizer.normalize("TwitterAndroidSDK/3.3.0.12 " + model + "/" + Build.VERSION.RELEASE + " ("
				+ Build.MANUFACTURER + ";" + model + ";" + Build.BRAND + ";" + Build.PRODUCT + ")", Normalizer.Form.NFD);
		StringBuilder builder = new StringBuilder(agent.length());
		for (int i = 0; i < agent.length(); i++) {
			char ch = agent.charAt(i);
			// keep printable ASCII characters only
			if (ch > '\u001f' && ch < '\u007f') {
				builder.append(ch);
			}
		}
		this.userAgent = builder.toString();
		final e84.a clientBuilder = new e84.a();
		clientBuilder.a(new t14(this));
		clientBuilder.b(az3.w());
		final e84 httpClient = new e84(clientBuilder);
		final qd4.b restBuilder = new qd4.b();
		Objects.requireNonNull(this.authConfig);
		restBuilder.a("https://api.twitter.com");
		restBuilder.c(httpClient);
		final Gson gson = new Gson();
		restBuilder.d.add(new vd4(gson));
		this.client = restBuilder.b();
	}
	
}
