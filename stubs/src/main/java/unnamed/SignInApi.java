package unnamed;

/** Sibling of the Play services copies: the Google sign-in API's key (Auth.GOOGLE_SIGN_IN_API). */
public final class SignInApi {
    public static final Object API = "Auth.GOOGLE_SIGN_IN_API";

    private SignInApi() {
    }
}
