package unnamed;

/** Where the sign-in repository sends its requests (RemoteAuthDataSource: the backend). */
public interface AuthDataSource {
}
