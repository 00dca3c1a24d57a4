/*
 * Stores user session data: account fields, auth and refresh tokens, Firebase tokens, entitlements
 * and the anonymous user id are written to SharedPreferences stores reached through cache, which
 * must be a SessionManager. Saving an account, a Firebase token or entitlements also queues a task
 * on DiskExecutor for the database, and the LiveData getters read database tables through the
 * userDao. Network calls go through apiHolder, which must be both a BaseApi and a UserApi; the
 * constructor gives BaseApi a session source. updateEntitlements ties these together by sending
 * entitlements and saving the entitlements and tokens from the reply.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.zallenia.data.network.net_exception.NetException;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;

public class UserRepository implements AppSettings {
    public static final Object lock = new Object();
    public static UserRepository instance;

    public final SessionListener cache;
    public final DatabaseProvider dbHolder;
    public final ApiHolder apiHolder;

    public UserRepository(SessionListener cache, ApiHolder apiHolder, DatabaseProvider dbHolder) {
        this.cache = cache;
        this.dbHolder = dbHolder;
        this.apiHolder = apiHolder;
        SessionState sessionState = new SessionState() {
            // Reads the auth token, refresh token and Firebase device token from preferences on
            // every get, so the API sees values saved later; a missing key yields an empty string,
            // not null.
            @Override
            public SessionSnapshot get() {
                SessionManager sessionManager = (SessionManager) cache;
                return new SessionSnapshot(sessionManager.credentialsStore.preferences.sharedPreferences.getString("auth_token", ""),
                        sessionManager.credentialsStore.preferences.sharedPreferences.getString("refresh_token", ""),
                        sessionManager.accountStore.preferences.sharedPreferences.getString("firebase_device_token", ""));
            }
        };
        ((BaseApi) apiHolder).sessionProvider.setSession(sessionState);
    }

    @Override
    public void saveAccount(Account account) {
        SessionStore accountPrefs = ((SessionManager) cache).sessionStore;
        AccountMapper.getInstance();
        AccountEntity entity;
        // A null account writes no preferences, but SaveAccountTask is still queued with the null
        // account.
        if (account != null) {
            entity = new AccountEntity(account.id, account.isConfirmed, account.imageUrl, account.firstName,
                    account.lastName, account.email, account.accountUrl);
        } else {
            entity = null;
        }
        if (entity != null) {
            accountPrefs.preferences.putString("account_id", entity.accountId);
            // The confirmed flag is written with commit(), which writes synchronously, while the
            // other fields go through putString.
            SharedPreferences.Editor editor = accountPrefs.preferences.sharedPreferences.edit();
            editor.putBoolean("account_is_confirmed", entity.confirmed);
            editor.commit();
            accountPrefs.preferences.putString("account_image_url", entity.imageUrl);
            accountPrefs.preferences.putString("account_first_name", entity.firstName);
            accountPrefs.preferences.putString("account_last_name", entity.lastName);
            accountPrefs.preferences.putString("account_email", entity.email);
            accountPrefs.preferences.putString("account_account_url", entity.accountUrl);
        }
        DatabaseHolder holder = (DatabaseHolder) dbHolder;
        DiskExecutor.execute(new SaveAccountTask(holder, account));
    }

    @Override
    public boolean isLoggedIn() {
        // True only when both the access token and the account id are non-empty as judged by
        // Checks.isEmptyText; both come from SessionManager, not from the database.
        return !Checks.isEmptyText(getAccessToken()) && !Checks.isEmptyText(getAccountId());
    }

    //region API Token

    @Override
    public void saveAuthToken(AuthTokens tokens) {
        CredentialsStore authPrefs = ((SessionManager) cache).credentialsStore;
        AuthTokenMapper.getInstance();
        AuthTokensEntity entity;
        // Null tokens leave the stored tokens as they were, and unlike saveAccount nothing is
        // written to the database here.
        if (tokens != null) {
            entity = new AuthTokensEntity(tokens.authToken, tokens.refreshToken);
        } else {
            entity = null;
        }
        if (entity != null) {
            authPrefs.preferences.putString("auth_token", entity.authToken);
            authPrefs.preferences.putString("refresh_token", entity.refreshToken);
        }
    }

    public String getAccessToken() {
        AuthTokens tokens = ((SessionManager) cache).getAuthTokens();
        // Yields null when getAuthTokens returns null.
        return tokens != null ? tokens.authToken : null;
    }

    @Override
    public String getRefreshToken() {
        AuthTokens tokens = ((SessionManager) cache).getAuthTokens();
        return tokens != null ? tokens.refreshToken : null;
    }

    @Override
    public String getAccountId() {
        Account account = ((SessionManager) cache).getAccount();
        return account != null ? account.id : null;
    }

    @Override
    public void clearUserData() {
        SessionManager sessionManager = (SessionManager) this.cache;
        CredentialsStore authPrefs = sessionManager.credentialsStore;
        // Clears both token keys, all seven account keys, the entitlements int and the anonymous
        // user id, then queues ClearUserDataTask; the Firebase token keys are kept.
        PrefsHelper.remove(authPrefs.preferences.sharedPreferences, "auth_token");
        PrefsHelper.remove(authPrefs.preferences.sharedPreferences, "refresh_token");
        SessionStore accountPrefs = sessionManager.sessionStore;
        PrefsHelper.remove(accountPrefs.preferences.sharedPreferences, "account_id");
        PrefsHelper.remove(accountPrefs.preferences.sharedPreferences, "account_is_confirmed");
        PrefsHelper.remove(accountPrefs.preferences.sharedPreferences, "account_image_url");
        PrefsHelper.remove(accountPrefs.preferences.sharedPreferences, "account_first_name");
        PrefsHelper.remove(accountPrefs.preferences.sharedPreferences, "account_last_name");
        PrefsHelper.remove(accountPrefs.preferences.sharedPreferences, "account_email");
        PrefsHelper.remove(accountPrefs.preferences.sharedPreferences, "account_account_url");
        PrefsHelper.remove(sessionManager.preferenceStore.preferences.sharedPreferences, "entitlements");
        PrefsHelper.remove(sessionManager.cacheStore.preferences.sharedPreferences, "anonymous_user_id");
        UserDao userDao = ((DatabaseHolder) dbHolder).userDao;
        DiskExecutor.execute(new ClearUserDataTask(userDao));
    }

    //endregion

    //region FCM Token

    @Override
    public void saveFirebaseToken(String token) {
        // An empty token is ignored before anything is stored or sent.
        if (Checks.isEmptyText(token)) return;

        // The part before the first colon becomes the device token: "abc:xyz" gives "abc", while
        // ":xyz" gives an empty string and the method returns.
        String deviceToken = token.split(":")[0];

        if (Checks.isEmptyText(deviceToken)) return;

        FirebaseTokenRecord tokens = new FirebaseTokenRecord(token, deviceToken);

        AccountStore firebasePrefs = ((SessionManager) cache).accountStore;
        FirebaseTokenMapper.getInstance();
        // The full token is kept as the instance id and the prefix as the device token. The same
        // pair is then queued for the database, and the full token is posted to the API.
        firebasePrefs.preferences.putString("firebase_instance_id", token);
        firebasePrefs.preferences.putString("firebase_device_token", deviceToken);

        DatabaseHolder holder = (DatabaseHolder) dbHolder;
        DiskExecutor.execute(new SaveFirebaseTokenTask(holder, tokens));

        UserApi api = (UserApi) apiHolder;
        JsonObject body = new JsonObject();
        body.addProperty("firebaseToken", token);
        api.service.saveFirebaseToken(body).enqueue(new EmptyCallback());
    }

    @Override
    public String getFirebaseToken() {
        SessionManager sessionManager = (SessionManager) this.cache;
        FirebaseTokenMapper.getInstance();
        AccountStore firebasePrefs = sessionManager.accountStore;
        String instanceId = firebasePrefs.preferences.sharedPreferences.getString("firebase_instance_id", "");
        String deviceToken = firebasePrefs.preferences.sharedPreferences.getString("firebase_device_token", "");
        FirebaseTokenRecord entity;
        // A token is returned only when both stored values are non-empty; otherwise the result is
        // null, so a half-written pair reads as absent.
        if (!Checks.isEmptyText(instanceId) && !Checks.isEmptyText(deviceToken)) {
            entity = new FirebaseTokenRecord(instanceId, deviceToken);
        } else {
            entity = null;
        }
        FirebaseTokenRecord tokens;
        if (entity != null) {
            tokens = new FirebaseTokenRecord(entity.instanceId, entity.deviceToken);
        } else {
            tokens = null;
        }
        return tokens != null ? tokens.deviceToken : null;
    }

    public LiveData<FirebaseTokens> getFirebaseTokensLive() {
        UserDaoImpl userDao = (UserDaoImpl) ((DatabaseHolder) dbHolder).userDao;
        // Reads the single firebase_tokens row with pkField 1 and maps it through
        // FirebaseTokensLiveMapper.
        og query = og.g("SELECT ft.firebaseInstanceId AS firebaseInstanceId,ft.deviceToken AS deviceToken FROM firebase_tokens AS ft WHERE ft.pkField = 1 LIMIT 1",
                0);
        return za.s(za.g(userDao.database.e.b(new String[]{"firebase_tokens"}, false,
                new FirebaseTokensCallable(userDao, query))), FirebaseTokensLiveMapper.INSTANCE);
    }

    //endregion

    //region Entitlements

    @Override
    public ActiveResource getEntitlements() {
        ActiveResourceMapper.getInstance();
        SessionManager sessionManager = (SessionManager) this.cache;
        EntitlementsMapper.getInstance();
        // Reads the entitlements int from preferences, with 0 when none was saved, rather than
        // from the entitlements table that getEntitlementsLive observes.
        int entitlements = sessionManager.preferenceStore.preferences.sharedPreferences.getInt("entitlements", 0);
        return new ActiveResource(entitlements);
    }

    @Override
    public void saveEntitlements(EntitlementsData data) {
        EntitlementsPrefs entitlementsPrefs = ((SessionManager) cache).preferenceStore;
        EntitlementsMapper.getInstance();
        EntitlementsEntity entity;
        // A null argument skips the preference write but still queues SaveEntitlementsTask with
        // null data; a non-null int is committed synchronously.
        if (data != null) {
            entity = new EntitlementsEntity(data.entitlements);
        } else {
            entity = null;
        }
        if (entity != null) {
            SharedPreferences.Editor editor = entitlementsPrefs.preferences.sharedPreferences.edit();
            editor.putInt("entitlements", entity.entitlements);
            editor.commit();
        }
        DatabaseHolder holder = (DatabaseHolder) dbHolder;
        DiskExecutor.execute(new SaveEntitlementsTask(holder, data));
    }

    @Override
    public LiveData<ActiveResource> getEntitlementsLive() {
        UserDaoImpl userDao = (UserDaoImpl) ((DatabaseHolder) dbHolder).userDao;
        // Observes the entitlements column of the row with pkField 1, mapped through
        // EntitlementsLiveMapper.
        og query = og.g("SELECT st.entitlements FROM entitlements AS st WHERE st.pkField = 1", 0);
        return za.s(za.g(userDao.database.e.b(new String[]{"entitlements"}, false,
                new EntitlementsCallable(userDao, query))), EntitlementsLiveMapper.INSTANCE);
    }

    @Override
    public void updateEntitlements(String anonID, List<String> entitlements) {
        // anonID must be non-null, since Pattern.matcher throws on null. Only a value that matches
        // the UUID pattern replaces the stored anonymous id; any other value is not stored, but
        // the request still goes ahead.
        if (AnonymousIdPatterns.UUID_PATTERN.matcher(anonID).matches()) {
            CacheStore anonymousPrefs = ((SessionManager) cache).cacheStore;
            AnonymousUserMapper.getInstance();
            anonymousPrefs.preferences.putString("anonymous_user_id", anonID);
        }

        // The identifier sent comes from SessionManager.getAnonymousUser, not directly from
        // anonID.
        AnonymousUser anonymousUser = ((SessionManager) cache).getAnonymousUser();
        ApiHolder api = this.apiHolder;
        String accessToken = getAccessToken();
        String role = null;
        String anonymousUserId;
        if (anonymousUser != null) {
            anonymousUserId = anonymousUser.id;
        } else {
            anonymousUserId = null;
        }

        ResponseCallback callback = new ResponseCallback() {
            @Override
            public void onSuccess(ApiRequest request, EntitlementsHeaders headers, Object response) {
                AuthTokens authTokens = (AuthTokens) response;
                saveEntitlements(new EntitlementsData(headers.entitlements));
                if (authTokens != null) saveAuthToken(authTokens);
            }

            @Override
            public void onFailure(NetException e) {}
        };

        UserApi userApi = (UserApi) api;
        String message = "updateUserEntitlements: " + entitlements;
        // A request body is built only when an access token or an anonymous id exists, and the
        // request is sent only when entitlements is non-empty per Checks.isEmptyList.
        if (!Checks.allEmpty(accessToken, anonymousUserId)) {
            JsonObject body = new JsonObject();
            if (!Checks.isEmptyText(accessToken)) {
                try {
                    // the token after its 7-character prefix is decoded to read the role claim
                    String jwt = accessToken.substring(7);
                    nq roleClaim = new pq(jwt).d.b.get("role");
                    if (roleClaim != null) {
                        role = roleClaim.a();
                    }
                } catch (Exception e) {
                    // an unreadable token leaves the role unknown
                }
            }
            // The identifier is left out only for the role "anonym"; a missing token, a missing
            // claim or a parse failure leaves role null, so the identifier is added.
            if (!Objects.deepEquals("anonym", role)) {
                body.addProperty("identifier", anonymousUserId);
            }
            if (!Checks.isEmptyList(entitlements)) {
                // Example: entitlements ["a", "b"] become "entitlementsIds": ["a", "b"] next to
                // the identifier.
                JsonArray ids = new JsonArray();
                if (entitlements != null) {
                    for (String id : entitlements) {
                        JsonPrimitive value = new JsonPrimitive(id);
                        ids.add(value);
                    }
                }
                body.add("entitlementsIds", ids);
                String requestMessage = "updateUserEntitlements: " + body;
                userApi.service.updateUserEntitlements(body).enqueue(new EntitlementsResponseCallback(userApi, callback));
            }
        }
    }

    //endregion

    //region User Details

    @Override
    public LiveData<String> getUserIdLive() {
        UserDaoImpl userDao = (UserDaoImpl) ((DatabaseHolder) dbHolder).userDao;
        // Takes the id of the first user_account row and maps it through UserIdMapper, which
        // receives this repository.
        og query = og.g("SELECT ua.id FROM user_account AS ua LIMIT 1", 0);
        return za.s(za.g(userDao.database.e.b(new String[]{"user_account"}, false,
                new UserIdCallable(userDao, query))), new UserIdMapper(this));
    }

    @Override
    public LiveData<UserAccount> getUserAccountLive() {
        UserDaoImpl userDao = (UserDaoImpl) ((DatabaseHolder) dbHolder).userDao;
        // Observes the user_account row with pkField 1, mapped by UserAccountLiveMapper.
        og query = og.g("SELECT * FROM user_account AS ua WHERE ua.pkField = 1 LIMIT 1", 0);
        return za.s(za.g(userDao.database.e.b(new String[]{"user_account"}, false,
                new UserAccountCallable(userDao, query))), UserAccountLiveMapper.INSTANCE);
    }

    public LiveData<UserState> getAuthorizationInfoLive() {
        UserDaoImpl userDao = (UserDaoImpl) ((DatabaseHolder) dbHolder).userDao;
        // Builds one row from scalar subqueries over four tables. isAuthorized is true when the
        // first user_account row has a non-null id. The userId subquery has no LIMIT, so it takes
        // the first row, as SQLite does for scalar subqueries. The table list passed with the
        // query names the same four tables.
        og query = og.g("SELECT (SELECT ua.id IS NOT NULL FROM user_account AS ua LIMIT 1) AS isAuthorized,(SELECT ai.authType FROM authorization_info AS ai LIMIT 1) AS authType,(SELECT en.entitlements FROM entitlements AS en LIMIT 1) AS entitlements,(SELECT ai.subscriptionDate FROM authorization_info AS ai LIMIT 1) AS subscriptionDate,(SELECT ai.subscriptionCancelDate FROM authorization_info AS ai LIMIT 1) AS subscriptionCancelDate,(SELECT ai.subscriptionsCount FROM authorization_info AS ai LIMIT 1) AS subscriptionsCount,(SELECT ai.queueSize FROM authorization_info AS ai LIMIT 1) AS queueSize,(SELECT ai.bookmarksCount FROM authorization_info AS ai LIMIT 1) AS bookmarksCount,(SELECT dec.downloadedEpisodesCount FROM downloaded_episode_counter AS dec LIMIT 1) AS downloadedEpisodesCount,(SELECT ua.id FROM user_account AS ua ) AS userId, (SELECT ai.rcOriginUserId FROM authorization_info AS ai LIMIT 1) AS rcOriginUserId, (SELECT ai.premiumProduct FROM authorization_info AS ai LIMIT 1) AS premiumProduct",
                0);
        return za.s(za.g(userDao.database.e.b(new String[]{"user_account", "authorization_info", "entitlements",
                "downloaded_episode_counter"}, false, new SubscriptionStatusCallable(userDao, query))),
                AuthorizationInfoLiveMapper.INSTANCE);
    }

    //endregion

    @Override
    public void updateUserAnalyticProperties() {
        ApiHolder holder = this.apiHolder;
        AnalyticsUpdater updater = new AnalyticsUpdater(this);
        Call<UserInfoEntity> call = ((UserApi) holder).service.updateUserAnalyticProperties();
        // The shared AnalyticPropertiesMapper is created on first use, with a second null check
        // inside the lock so that concurrent callers create only one.
        if (AnalyticPropertiesMapper.instance == null) {
            synchronized (AnalyticPropertiesMapper.lock) {
                if (AnalyticPropertiesMapper.instance == null) {
                    AnalyticPropertiesMapper.instance = new AnalyticPropertiesMapper();
                }
            }
        }
        // The call's response is mapped by that instance and handed to an AnalyticsUpdater built
        // on this repository.
        BaseApi.execute(call, updater, AnalyticPropertiesMapper.instance);
    }
}
