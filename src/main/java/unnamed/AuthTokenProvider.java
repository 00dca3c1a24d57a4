package unnamed;

/**
 * Gives the network layer the current tokens on every request (RetrofitClient reads them from the
 * session that UserRepository sets); HeaderInterceptor and AuthTokenInterceptor read it.
 */
public abstract class AuthTokenProvider {

    public abstract AuthTokens get();
}
