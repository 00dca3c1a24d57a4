package unnamed;

/** The shared converter between a stored preference record and its model. */
public final class AuthTokenMapper {
    private static final AuthTokenMapper INSTANCE = new AuthTokenMapper();

    private AuthTokenMapper() {}

    public static AuthTokenMapper getInstance() {
        return INSTANCE;
    }
}
