package unnamed;

/** Holds the auth and refresh tokens ("auth_token", "refresh_token"). */
public class CredentialsStore {
    public static final Object lock = new Object();
    public static CredentialsStore instance;

    public final StorePreferences preferences;

    public CredentialsStore(AppContext context) {
        preferences = new StorePreferences(context.getSharedPreferences("credentials_store"));
    }
}
