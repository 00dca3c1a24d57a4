package unnamed;

import com.zallenia.data.network.retrofit.service.RefreshTokenService;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public class AuthTokenInterceptor implements RequestAuthenticator {

    public final TokenProvider tokenStore;
    public final NetworkClientHolder retrofitHolder;
    public static AuthTokenInterceptor instance;
    public static final Object lock = new Object();

    public AuthTokenInterceptor(TokenProvider tokenStore, NetworkClientHolder retrofitHolder) {
        this.tokenStore = tokenStore;
        this.retrofitHolder = retrofitHolder;
    }


    @Override
    public HttpRequest intercept(HttpRoute context, HttpResponse chain) {
        HttpRequest request = chain.request;
        Objects.requireNonNull(request);
        Checks.checkParameterNotNull(request, "request");
        new LinkedHashMap<>();
        RequestUrl url = request.url;
        String method = request.method;
        HttpBody body = request.body;
        Map tags;
        // The tags are copied into a mutable map, so the original request's tags are never
        // modified.
        if (request.tags.isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            tags = CollectionUtils.toMutableMap(request.tags);
        }
        HttpHeaders.Builder builder = request.headers.newBuilder();
        Checks.checkParameterNotNull("Authorization", "name");
        // Any existing Authorization header is dropped so that only the new token is sent.
        builder.removeAll("Authorization");

        String currentRefreshToken = ((NetworkClient.TokenProviderImpl) tokenStore).getTokens().refreshToken;
        String currentDeviceToken = ((NetworkClient.TokenProviderImpl) tokenStore).getTokens().deviceToken;

        // A null or empty refresh token skips the refresh and the method returns null.
        if (!ValidationUtils.isNullOrEmpty(currentRefreshToken)) {
            JsonPayload payload = new JsonPayload();
            payload.addProperty("refreshToken", currentRefreshToken);
            payload.addProperty("deviceToken", currentDeviceToken);
            TokenPair refreshedTokenResponse;
            // A refresh token is present, so request a new access token
            try {
                NetworkClient client = retrofitHolder.client;
                RefreshTokenService service = client.refreshTokenService;
                // Creates the refresh service on first use and stores it on the client for later
                // calls.
                if (service == null) {
                    if (service == null) {
                        client.refreshTokenService = client.retrofit.create(RefreshTokenService.class);
                    }
                    service = client.refreshTokenService;
                }
                RefreshedTokenRetrofitEntity refreshedToken =
                        (RefreshedTokenRetrofitEntity) service.refreshToken(payload).execute().body;
                if (RefreshedTokenTransformer.instance == null) {
                    synchronized (RefreshedTokenTransformer.lock) {
                        RefreshedTokenTransformer.instance = new RefreshedTokenTransformer();
                    }
                }
                Objects.requireNonNull(RefreshedTokenTransformer.instance);
                // A response that fails validation counts as a failed refresh.
                if (AppHelper.isValidToken(refreshedToken)) {
                    refreshedTokenResponse = new TokenPair(refreshedToken.authToken, refreshedToken.refreshToken);
                } else {
                    refreshedTokenResponse = null;
                }
            } catch (Exception ignore) {
                refreshedTokenResponse = null;
            }

            if (refreshedTokenResponse != null) {
                SessionCallback state = ((NetworkClient.TokenProviderImpl) tokenStore).outer.sessionCallback;
                // Both tokens are persisted only when a session callback exists. The request is
                // rebuilt with the new token either way.
                if (state != null) {
                    String accessToken = refreshedTokenResponse.accessToken;
                    String refreshToken = refreshedTokenResponse.refreshToken;
                    AuthLocalStore localStore =
                            ((AuthRepository) ((SessionManager.CallbackImpl) state).outer.authRepository).localStore;
                    Objects.requireNonNull(ServiceLocator.getInstance());
                    Objects.requireNonNull(localStore);
                    localStore.preferences.putString("auth_token", accessToken);
                    localStore.preferences.putString("refresh_token", refreshToken);
                }
                String token = refreshedTokenResponse.accessToken;
                Checks.checkParameterNotNull("Authorization", "name");
                Checks.checkParameterNotNull(token, "value");
                // The header value is the access token exactly as returned, with no scheme prefix.
                builder.add("Authorization", token);
                if (url == null) {
                    throw new IllegalStateException("url == null");
                }
                HttpHeaders headers = builder.build();
                byte[] emptyBytes = HttpUtil.EMPTY_BYTES;
                Checks.checkParameterNotNull(tags, "$this$toImmutableMap");
                Map immutableTags;
                // Empty tags share one immutable empty map; otherwise an unmodifiable copy keeps
                // insertion order.
                if (tags.isEmpty()) {
                    immutableTags = EmptyImmutableMap.INSTANCE;
                } else {
                    immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
                    Checks.checkValueNotNull(immutableTags, "Collections.unmodifiableMap(LinkedHashMap(this))");
                }
                return new HttpRequest(url, method, headers, body, immutableTags);
            }
        }

        // Null means no authenticated retry request was built.
        return null;
    }
}
