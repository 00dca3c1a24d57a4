/*
 * OkHttp interceptor that adds credentials and client identification headers to every request
 * before passing it on. Authorization and the user identifier come from the token provider on each
 * call and are left out when empty, while the User-Agent value is built once at class load from
 * platform build values and URL-encoded.
 */
package unnamed;

import android.os.Build;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import java.net.URLEncoder;
import java.util.Objects;

public final class HeaderInterceptor implements Interceptor {

    public static final String userAgent;

    public static final Object lock = new Object();

    public static HeaderInterceptor instance;

    public AuthTokenProvider credentialsProvider;

    public HeaderInterceptor(AuthTokenProvider provider) {
        credentialsProvider = provider;
    }

    @Override
    public Response intercept(final Chain chain) throws IOException {
        final Chain realChain = chain;
        final Request request = Objects.requireNonNull(realChain.request());

        final Request.Builder builder = request.newBuilder();

        // The provider is queried separately for each header, so the two values may come from
        // different results.
        final String authorization = credentialsProvider.get().authToken;
        if (!ValidationUtils.isEmptyText(authorization)) {
            // header() replaces any Authorization already present; the other headers use
            // addHeader, which appends to existing values.
            builder.header("Authorization", authorization);
        }

        final String userIdentifier = credentialsProvider.get().deviceToken;
        if (!ValidationUtils.isEmptyText(userIdentifier)) {
            builder.addHeader("X-User-Identifier", userIdentifier);
        }

        builder.addHeader("User-Agent", userAgent);

        builder.addHeader("X-Check-Entitlements", String.valueOf(true));

        return realChain.proceed(builder.build());
    }

    static {
        String ua;

        // %S upper-cases each argument, including the brand, model and device names.
        ua = String.format("Elision/%S/%S Android/%S/%S",
                "1.7.10", 51, Build.VERSION.RELEASE,
                Build.BRAND + "_" + Build.MODEL + "_" + Build.DEVICE);

        if (ua != null) {
            try {
                // URL encoding keeps the value ASCII for the header: spaces become + and slashes
                // %2F. If encoding throws, the unencoded string is used.
                ua = URLEncoder.encode(ua, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        userAgent = ua;
    }
}
