package unnamed;

/** A provider's sign-in result as SocialAuth delivers it (one object for all three callback forms). */
public class SocialResult extends RegistrationResult {
    public SocialResult(String token, String code, String secret) {
        super(token, code, secret);
    }
}
