package unnamed;

/** Twitter Kit's app-only (guest) token. */
public class AuthToken extends SessionToken {
}
