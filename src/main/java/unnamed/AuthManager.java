package unnamed;

/**
 * The listener's session as the profile screen ends it: the sign-in service, the stored tokens
 * (tokenStore, the user repository) and the device token the server knows this device by.
 */
public class AuthManager {
    public final AuthService authService;
    public final AppSettings tokenStore;

    public AuthManager(AuthService authService, AppSettings tokenStore) {
        this.authService = authService;
        this.tokenStore = tokenStore;
    }

    /** The FCM device token stored for this device, or null. */
    public String getDeviceToken() {
        return tokenStore.getFirebaseToken();
    }

    /** Forgets the account and its tokens: the app is signed out. */
    public void clearSession() {
        tokenStore.clearUserData();
    }
}
