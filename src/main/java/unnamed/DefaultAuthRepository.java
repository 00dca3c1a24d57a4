package unnamed;

import com.google.gson.JsonObject;

/**
 * Signs in and up against the backend (through its data source) and keeps the session that an
 * answer brings (tokens and account) in the app's settings store.
 */
public class DefaultAuthRepository extends AuthRepository {
    public final AuthDataSource dataSource;
    public final AppSettings settings;

    public DefaultAuthRepository(AuthDataSource dataSource, AppSettings settings) {
        super(CredentialsStore.instance);
        this.dataSource = dataSource;
        this.settings = settings;
    }

    /** The Firebase messaging token, sent with sign-in so the backend can reach this device. */
    public String getDeviceToken() {
        return settings.getFirebaseToken();
    }

    /** Stores the tokens and the account of a sign-up or sign-in answer. */
    public void saveSession(AuthEntity entity) {
        settings.saveAuthToken(new AuthTokens(entity.authToken, entity.refreshToken));
        settings.saveAccount(AccountResult.getInstance().create(entity.account));
    }

    /** POST auth/mobile/email/sign-in; the answer (or the error) goes to the callback. */
    public void signIn(String email, String password, ResultCallback<AuthEntity> callback) {
        JsonObject body = new JsonObject();
        body.addProperty("email", email);
        body.addProperty("password", password);
        JsonBodies.addOptional(body, "deviceToken", getDeviceToken());
        Requests.enqueue(((RemoteAuthDataSource) dataSource).api.signInEmail(body),
                new AuthResultObserver(this, this, callback, ResultSchedulers.callback()), RequestSchedulers.request());
    }
}
