package unnamed;

/** How a sign-in ended: the user it signed in, and whether it was a login (or a registration). */
public class AuthResult {
    private static final AuthResult EMPTY = new AuthResult(null, false);

    public final UserInfo user;
    public final boolean isLogin;

    public AuthResult(UserInfo user, boolean isLogin) {
        this.user = user;
        this.isLogin = isLogin;
    }

    /** The shared converter's instance (no user). */
    public static AuthResult getInstance() {
        return EMPTY;
    }
}
