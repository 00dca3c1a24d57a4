package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Stands in for Twitter Kit's OAuth 1.0a signing interceptor. There is no Twitter service here to
 * sign for, so requests pass through unchanged.
 */
public class SessionAuthInterceptor implements Interceptor {
    public final Object session;
    public final AuthConfig authConfig;

    public SessionAuthInterceptor(Object session, AuthConfig authConfig) {
        this.session = session;
        this.authConfig = authConfig;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
