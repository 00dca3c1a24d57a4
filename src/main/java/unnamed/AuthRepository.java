package unnamed;

/**
 * Base of the sign-in repositories: holds the store where the auth tokens are kept.
 */
public class AuthRepository {

    public final CredentialsStore localStore;

    public AuthRepository(CredentialsStore localStore) {
        this.localStore = localStore;
    }
}
