package unnamed;

/** Twitter Kit's account verifier, which the session refresh runs for each stored session. */
public class CredentialsVerifier {
}
