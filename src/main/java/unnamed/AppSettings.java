package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * The signed-in user's stored state: the account, the auth and Firebase tokens, and the premium
 * entitlements, with LiveData views of them (implemented by UserRepository).
 */
public interface AppSettings {

    /** The app's id in crash reports. */
    String appId = "com.zallenia";

    void saveAccount(Account account);

    boolean isLoggedIn();

    void saveAuthToken(AuthTokens tokens);

    String getRefreshToken();

    String getAccountId();

    void clearUserData();

    void saveFirebaseToken(String token);

    String getFirebaseToken();

    /** Stores the Firebase messaging token. */
    default void saveToken(String token) {
        saveFirebaseToken(token);
    }

    ActiveResource getEntitlements();

    void saveEntitlements(EntitlementsData data);

    LiveData<ActiveResource> getEntitlementsLive();

    void updateEntitlements(String anonymousId, List<String> entitlements);

    LiveData<String> getUserIdLive();

    LiveData<UserAccount> getUserAccountLive();

    void updateUserAnalyticProperties();
}
