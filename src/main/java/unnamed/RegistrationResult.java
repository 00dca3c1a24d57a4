package unnamed;

/** A provider's credentials as the social sign-in screen registers them with the backend. */
public class RegistrationResult extends AuthCredentials {
    public RegistrationResult(String token, String code, String secret) {
        super(token, code, secret);
    }
}
