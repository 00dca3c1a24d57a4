/*
 * Gives out the Retrofit instance and the HTTP client held by the provider's component. Each
 * getter calls initialize first, so callers need no separate setup step before using either one.
 */
package unnamed;

/** The app's HTTP client and the Retrofit services made from it. */
public class NetworkModule {
    public final RepositoryProvider provider;
    public final ServiceProvider services = new ServiceProvider();

    public NetworkModule(RepositoryProvider provider) {
        this.provider = provider;
    }

    public void initialize() {
        provider.ensureComponent();
        // Points the services' factory at the Retrofit of whatever component the provider now
        // holds.
        services.serviceFactory = provider.component.retrofit;
    }

    public retrofit2.Retrofit getApiClient() {
        initialize();
        return provider.component.retrofit;
    }

    public RetrofitClient getClient() {
        initialize();
        return provider.component;
    }
}
