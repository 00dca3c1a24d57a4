package unnamed;

/**
 * Receives a social provider's outcome from SocialAuth. The screens take it under three names
 * (handleAction / onSocialResult with a SocialResult / with a RegistrationResult, and onError /
 * onSocialError): SocialAuth calls handleAction and onError, and by default each hands on to the
 * next form, so a screen overrides the one it uses.
 */
public interface SocialAuthCallback {

    default void handleAction(Registrable provider, AuthCredentials credentials) {
        onSocialResult(provider, (SocialResult) credentials);
    }

    default void onSocialResult(Registrable provider, SocialResult result) {
        onSocialResult(provider, (RegistrationResult) result);
    }

    default void onSocialResult(Registrable provider, RegistrationResult result) {
    }

    default void onError(Registrable provider, FlaggedException error) {
        onSocialError(provider, error);
    }

    default void onSocialError(Registrable provider, FlaggedException error) {
    }
}
