/*
 * Sends a social provider's sign-in to the backend and hands the caller an AuthResult. signInWith
 * picks the provider method from the request code, and each method builds a JSON body from the
 * token plus its own extra field. send enqueues the Retrofit call with an AuthResultObserver,
 * which saves the session through this repository before the result reaches the callback.
 * getInstance builds one shared repository on first use.
 */
package unnamed;

import com.google.gson.JsonObject;

import retrofit2.Call;

/**
 * The sign-in repository with the social providers' sign-ins: Apple (token and code), Google (ID
 * token), Twitter (token and secret) and Facebook (access token), each posted to its
 * auth/mobile/* endpoint. The callback gets the signed-in user and whether this was a login
 * (false for a new registration).
 */
public class AuthRepositoryImpl extends DefaultAuthRepository {
    public static AuthRepositoryImpl instance;

    public AuthRepositoryImpl(RemoteAuthDataSource dataSource, AppSettings settings) {
        super(dataSource, settings);
    }

    /** The app's repository, on the app's HTTP client and settings store. */
    public static synchronized AuthRepositoryImpl getInstance() {
        // Synchronized so that two first callers cannot each build a repository; the LoginService
        // is also created only once and kept on the shared client, so later calls reuse it.
        if (instance == null) {
            AppContainer container = AppHelper.sharedInstance;
            RetrofitClient client = container.network.getClient();
            if (client.loginService == null) {
                client.loginService = client.retrofit.create(
                        com.zallenia.data.network.retrofit.service.LoginService.class);
            }
            instance = new AuthRepositoryImpl(new RemoteAuthDataSource(client.loginService),
                    container.getAppSettings());
        }
        return instance;
    }

    /** Apple. */
    public void signInWithCode(String token, String code, ResultCallback<AuthResult> callback) {
        JsonObject body = body(token);
        body.addProperty("code", code);
        send(api().authApple(body), callback);
    }

    /** Google. */
    public void signInWithToken(String token, ResultCallback<AuthResult> callback) {
        send(api().authGoogle(body(token)), callback);
    }

    /** Twitter. */
    public void signInWithSecret(String token, String secret, ResultCallback<AuthResult> callback) {
        JsonObject body = body(token);
        body.addProperty("secret", secret);
        send(api().authTwitter(body), callback);
    }

    /** Facebook. */
    public void signInWithAccessToken(String token, ResultCallback<AuthResult> callback) {
        send(api().authFacebook(body(token)), callback);
    }

    /** Signs in with the provider that the request code names (1893, 4398, 5912, 12489). */
    public void signInWith(Registrable provider, AuthCredentials credentials, ResultCallback<AuthResult> callback) {
        // A code that matches none of the four cases sends nothing, and the callback is then never
        // called.
        switch (provider.getRequestCode()) {
            case 1893:
                signInWithCode(credentials.token, credentials.code, callback);
                break;
            case 4398:
                signInWithToken(credentials.token, callback);
                break;
            case 5912:
                signInWithSecret(credentials.token, credentials.secret, callback);
                break;
            case 12489:
                signInWithAccessToken(credentials.token, callback);
                break;
        }
    }

    private com.zallenia.data.network.retrofit.service.LoginService api() {
        return ((RemoteAuthDataSource) dataSource).api;
    }

    /**
     * Every provider body starts with the token and the device token field, added through
     * JsonBodies.addOptional; the callers add code or secret afterwards, so Twitter's body holds
     * token, deviceToken and secret.
     */
    private JsonObject body(String token) {
        JsonObject body = new JsonObject();
        body.addProperty("token", token);
        JsonBodies.addOptional(body, "deviceToken", getDeviceToken());
        return body;
    }

    private void send(Call<AuthEntity> call, ResultCallback<AuthResult> callback) {
        // The observer gets this repository as both repository and session store, so a successful
        // answer is saved here before the mapped result is posted through
        // ResultSchedulers.callback().
        Requests.enqueue(call, new AuthResultObserver(this, this, new ResultCallback<AuthEntity>() {
            @Override
            public void onResult(AuthEntity entity) {
                // isLogin is the inverse of isNewUser: a fresh registration (isNewUser true)
                // reports isLogin false, and a missing account gives a null user.
                callback.onResult(new AuthResult(userOf(entity.account), !entity.isNewUser));
            }

            @Override
            public void onError(ApiError error) {
                callback.onError(error);
            }
        }, ResultSchedulers.callback()), RequestSchedulers.request());
    }

    /**
     * Copies the account's id, image, first and last names, and accountUrl (as link) into a new
     * UserInfo.
     */
    private static UserInfo userOf(AccountEntity account) {
        if (account == null) {
            return null;
        }
        UserInfo user = new UserInfo();
        user.id = account.accountId;
        user.imageUrl = account.imageUrl;
        user.firstName = account.firstName;
        user.lastName = account.lastName;
        user.link = account.accountUrl;
        return user;
    }
}
