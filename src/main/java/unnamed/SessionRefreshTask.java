/*
 * Refreshes every stored user session, then marks the refresher idle. For each session it builds
 * an HTTP client that pins certificates and authorizes requests for that session. It wraps the
 * client in Retrofit with lenient Gson adapters and calls credential verification synchronously.
 * Only after all sessions are processed are the refresher's progress flag and last-refresh time
 * updated, under the state's lock.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.twitter.sdk.android.core.models.BindingValuesAdapter;
import com.twitter.sdk.android.core.models.SafeListAdapter;
import com.twitter.sdk.android.core.models.SafeMapAdapter;
import com.twitter.sdk.android.core.services.AccountService;

import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class SessionRefreshTask implements Runnable {

	public final SessionRefresher refresher;

	public SessionRefreshTask(SessionRefresher refresher) {
		this.refresher = refresher;

	}

	@Override
	public final void run() {
		final SessionRefresher refresher = this.refresher;
		final SessionStore store = (SessionStore) refresher.sessionStore;
		// The store must be loaded before its sessions map is read, or the loop could see no
		// sessions.
		store.ensureLoaded();
		for (final Object entry : Collections.unmodifiableMap(store.sessions).values()) {
			final UserSession session = (UserSession) entry;
			final CredentialsVerifier verifier = (CredentialsVerifier) refresher.verifier;

			final UserRecord userSession = (UserRecord) session;

			final AuthConfig config = SdkCore.getInstance()
				.authConfig;
			// Throwing here stops the loop and skips the state reset below, so inProgress stays
			// true.
			if (userSession == null) {
				throw new IllegalArgumentException("Session must not be null.");
			}

			final OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
			httpClientBuilder.certificatePinner(HttpClientDefaults.create());
			// The interceptor attaches this session's credentials and the app's auth config to
			// each request.
			httpClientBuilder.addInterceptor(new SessionAuthInterceptor(userSession, config));
			final OkHttpClient httpClient = httpClientBuilder.build();

			// A fresh service cache is created for every session.
			final ConcurrentHashMap<Class<?>, Object> services = new ConcurrentHashMap<>();

			final Retrofit.Builder builder = new Retrofit.Builder();
			builder.client(httpClient);
			builder.baseUrl("https://api.twitter.com");

			final GsonBuilder gsonBuilder = new GsonBuilder();
			// The list and map adapters and the binding-values adapter make parsing tolerant of
			// the response shapes these models use.
			gsonBuilder.registerTypeAdapterFactory(new SafeListAdapter());
			gsonBuilder.registerTypeAdapterFactory(new SafeMapAdapter());
			gsonBuilder.registerTypeAdapter(UnmodifiableMapHolder.class, new BindingValuesAdapter());
			final Gson gson = gsonBuilder.create();

			builder.addConverterFactory(GsonConverterFactory.create(gson));

			final Retrofit retrofit = builder.build();

			if (!services.contains(AccountService.class)) {
				services.putIfAbsent(
					AccountService.class, retrofit.create(AccountService.class));
			}

			// Verification failures are ignored.
			try {
				AccountService accountService = (AccountService) services.get(AccountService.class);
				// execute() blocks the calling thread until the response arrives, so this task
				// belongs off the main thread.
				accountService.verifyCredentials(true, false, false)
					.execute();
			} catch (IOException | RuntimeException ignored) {
			}
		}

		final SessionRefresher.RefreshState state = refresher.state;
		final long now = System.currentTimeMillis();

		// Both fields change under the same lock, so any reader that holds the state's monitor
		// sees them change together.
		synchronized (state) {
			state.inProgress = false;
			state.lastRefreshTime = now;
		}

	}

}
