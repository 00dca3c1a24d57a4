package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/** Puts the REST client's user agent on every request. */
public class t14 implements Interceptor {
    public final TwitterRestClient client;

    public t14(TwitterRestClient client) {
        this.client = client;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().header("User-Agent", client.userAgent).build());
    }
}
