package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Stand-in for Twitter Kit's OAuth 1.0a request signer: puts the consumer key and the session's
 * token in an OAuth Authorization header, without a signature (there is no Twitter to check it).
 */
public class SessionAuthInterceptor implements Interceptor {
    public final UserRecord session;
    public final AuthConfig config;

    public SessionAuthInterceptor(UserRecord session, AuthConfig config) {
        this.session = session;
        this.config = config;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        String header = "OAuth oauth_consumer_key=\"" + config.consumerKey + "\", oauth_token=\""
                + session.getAuthToken().token + "\"";
        return chain.proceed(chain.request().newBuilder().header("Authorization", header).build());
    }
}
