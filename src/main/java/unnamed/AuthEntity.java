package unnamed;

/**
 * The backend's answer to a sign-up or sign-in (email or a social provider): the token pair and
 * the account.
 */
public class AuthEntity {

    public String authToken;
    public String refreshToken;
    public AccountEntity account;
    /** True when this answer registered a new account (false: a login). */
    public boolean isNewUser;
}
