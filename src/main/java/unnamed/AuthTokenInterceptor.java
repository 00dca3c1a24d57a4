/*
 * Serves as an OkHttp Authenticator. When a response asks for authentication, it reads the stored
 * refresh and device tokens and calls the refresh endpoint synchronously through the shared
 * Retrofit client. It then saves the new tokens through the session callback and returns a copy of
 * the failed request with the new Authorization header. It returns null, which makes OkHttp give
 * up and deliver the original response, when no refresh token is stored or the refresh yields no
 * valid token.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.zallenia.data.network.retrofit.service.RefreshTokenService;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.Authenticator;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Route;

public class AuthTokenInterceptor implements Authenticator {

    public final AuthTokenProvider tokenStore;
    public final RetrofitHolder retrofitHolder;
    public static AuthTokenInterceptor instance;
    public static final Object lock = new Object();

    public AuthTokenInterceptor(AuthTokenProvider tokenStore, RetrofitHolder retrofitHolder) {
        this.tokenStore = tokenStore;
        this.retrofitHolder = retrofitHolder;
    }


    @Override
    public Request authenticate(Route context, Response chain) {
        Request request = chain.request();
        Objects.requireNonNull(request);
        Checks.checkParameterNotNull(request, "request");
        new LinkedHashMap<>();
        HttpUrl url = request.url();
        String method = request.method();
        RequestBody body = request.body();
        Map tags;
        // okhttp3.Request keeps its tags private: request.newBuilder() below carries them over.
        tags = new LinkedHashMap<>();
        // Copies the original headers and removes every existing Authorization value, so the
        // retried request carries only the new token.
        Headers.Builder builder = request.headers().newBuilder();
        Checks.checkParameterNotNull("Authorization", "name");
        builder.removeAll("Authorization");

        // The two tokens come from two separate tokenStore.get() calls.
        String currentRefreshToken = tokenStore.get().refreshToken;
        String currentDeviceToken = tokenStore.get().deviceToken;

        // With a null or empty refresh token, no refresh is attempted and the method falls through
        // to return null.
        if (!ValidationUtils.isNullOrEmpty(currentRefreshToken)) {
            JsonObject payload = new JsonObject();
            payload.addProperty("refreshToken", currentRefreshToken);
            payload.addProperty("deviceToken", currentDeviceToken);
            AuthTokens refreshedTokenResponse;
            // A refresh token is present, so request a new access token
            try {
                // The refresh service is created from the client's Retrofit instance on first use
                // and cached on the client for later calls.
                RetrofitClient client = retrofitHolder.client;
                RefreshTokenService service = client.refreshTokenService;
                if (service == null) {
                    if (service == null) {
                        client.refreshTokenService = client.retrofit.create(RefreshTokenService.class);
                    }
                    service = client.refreshTokenService;
                }
                // execute() runs the refresh call synchronously on the current OkHttp thread.
                // body() can be null when the response is not successful.
                TokenInfo refreshedToken = service.refreshToken(payload).execute().body();
                if (RefreshedTokenTransformer.instance == null) {
                    synchronized (RefreshedTokenTransformer.lock) {
                        RefreshedTokenTransformer.instance = new RefreshedTokenTransformer();
                    }
                }
                Objects.requireNonNull(RefreshedTokenTransformer.instance);
                // Only a token that passes AppHelper.isValidToken becomes an AuthTokens pair:
                // token is the access token and value is the refresh token. Otherwise, and on any
                // exception thrown above, the result is null.
                if (AppHelper.isValidToken(refreshedToken)) {
                    refreshedTokenResponse = new AuthTokens(refreshedToken.token, refreshedToken.value);
                } else {
                    refreshedTokenResponse = null;
                }
            } catch (Exception ignore) {
                refreshedTokenResponse = null;
            }

            if (refreshedTokenResponse != null) {
                // When a session callback is set, both new tokens are written to preferences under
                // auth_token and refresh_token, so later requests pick them up.
                SessionCallback state = retrofitHolder.client.sessionCallback;
                if (state != null) {
                    String accessToken = refreshedTokenResponse.authToken;
                    String refreshToken = refreshedTokenResponse.refreshToken;
                    CredentialsStore localStore =
                            ((AuthRepository) ((SessionManager.CallbackImpl) state).outer.authRepository).localStore;
                    Objects.requireNonNull(ServiceLocator.getInstance());
                    Objects.requireNonNull(localStore);
                    localStore.preferences.putString("auth_token", accessToken);
                    localStore.preferences.putString("refresh_token", refreshToken);
                }
                String token = refreshedTokenResponse.authToken;
                Checks.checkParameterNotNull("Authorization", "name");
                Checks.checkParameterNotNull(token, "value");
                // The header value is the raw token, with no scheme prefix added.
                builder.add("Authorization", token);
                if (url == null) {
                    throw new IllegalStateException("url == null");
                }
                Headers headers = builder.build();
                Checks.checkParameterNotNull(tags, "$this$toImmutableMap");
                // The rebuilt request keeps the original URL, method and body and replaces only
                // the headers.
                return request.newBuilder().url(url).method(method, body).headers(headers).build();
            }
        }

        return null;
    }
}
