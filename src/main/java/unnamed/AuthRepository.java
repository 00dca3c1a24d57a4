package unnamed;

/**
 * Base of the sign-in repositories: holds the local store where the auth tokens are kept.
 */
public class AuthRepository {

    public AuthLocalStore localStore;
}
