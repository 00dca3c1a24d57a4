package unnamed;

/**
 * Lets AuthTokenInterceptor reach the RetrofitClient it belongs to (for the refresh service and
 * the session callback).
 */
public class RetrofitHolder {

    public final RetrofitClient client;

    public RetrofitHolder(RetrofitClient client) {
        this.client = client;
    }
}
