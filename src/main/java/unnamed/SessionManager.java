/*
 * Gathers the app's session stores and reads the saved account, anonymous user and auth tokens
 * from their preferences. The constructor fetches or creates the shared AccountStore,
 * CredentialsStore, SessionStore and EntitlementsPrefs singletons, each behind its own lock with a
 * check before and inside it. AuthRepository and the CacheStore.create call are done per manager.
 * getAnonymousUser and getAuthTokens return null when their identifying values are empty, and
 * getAccount then passes null to AccountResult.create.
 */
package unnamed;

public class SessionManager implements SessionListener
{
    public final AccountStore accountStore;
    public final CredentialsStore credentialsStore;
    public final SessionStore sessionStore;
    public final EntitlementsPrefs preferenceStore;
    public final CacheStore cacheStore;
    /** Keeps the tokens in the credentials store; refreshed tokens are saved through it. */
    public final AuthRepository authRepository;

    public SessionManager(AppContext context, AppContext trackingContext)
    {
        // The outer check skips locking once the store exists. The inner check stops two threads
        // that both saw null from building two stores.
        if (AccountStore.instance == null)
        {
            synchronized (AccountStore.lock)
            {
                if (AccountStore.instance == null)
                {
                    // Only the account store is built from trackingContext; the other stores use
                    // context.
                    AccountStore.instance = new AccountStore(trackingContext);
                }
            }
        }
        accountStore = AccountStore.instance;
        if (CredentialsStore.instance == null)
        {
            synchronized (CredentialsStore.lock)
            {
                if (CredentialsStore.instance == null)
                {
                    CredentialsStore.instance = new CredentialsStore(context);
                }
            }
        }
        credentialsStore = CredentialsStore.instance;
        // This must come after credentialsStore is assigned, because the repository is built
        // around that shared store.
        authRepository = new AuthRepository(credentialsStore);
        if (SessionStore.instance == null)
        {
            synchronized (SessionStore.lock)
            {
                if (SessionStore.instance == null)
                {
                    SessionStore.instance = new SessionStore(context);
                }
            }
        }
        sessionStore = SessionStore.instance;
        if (EntitlementsPrefs.instance == null)
        {
            synchronized (EntitlementsPrefs.lock)
            {
                if (EntitlementsPrefs.instance == null)
                {
                    EntitlementsPrefs.instance = new EntitlementsPrefs(context);
                }
            }
        }
        preferenceStore = EntitlementsPrefs.instance;
        // CacheStore.create is called for every SessionManager, unlike the guarded singletons
        // above.
        cacheStore = CacheStore.create(context);
    }

    public Account getAccount()
    {
        AccountResult accountResult = AccountResult.getInstance();
        // The account id decides the case. With a non-empty id, all seven stored values are read
        // into an AccountEntity, using "" and false as the defaults; otherwise create receives
        // null.
        return accountResult.create(!StringUtil.isEmpty(sessionStore.preferences.sharedPreferences.getString("account_id", ""))
                ? new AccountEntity(sessionStore.preferences.sharedPreferences.getString("account_id", ""),
                sessionStore.preferences.sharedPreferences.getBoolean("account_is_confirmed", false),
                sessionStore.preferences.sharedPreferences.getString("account_image_url", ""),
                sessionStore.preferences.sharedPreferences.getString("account_first_name", ""),
                sessionStore.preferences.sharedPreferences.getString("account_last_name", ""),
                sessionStore.preferences.sharedPreferences.getString("account_email", ""),
                sessionStore.preferences.sharedPreferences.getString("account_account_url", "")) : null);
    }

    public AnonymousUser getAnonymousUser()
    {
        AnonymousUserResult.getInstance();
        String anonymousUserId = cacheStore.preferences.sharedPreferences.getString("anonymous_user_id", "");
        AnonymousUserIdEntity entity;
        // An empty stored id means there is no anonymous user, so the method returns null.
        if (!StringUtil.isEmpty(anonymousUserId))
        {
            entity = new AnonymousUserIdEntity(anonymousUserId);
        }
        else
        {
            entity = null;
        }
        return entity != null ? new AnonymousUser(entity.anonymousUserId) : null;
    }

    public AuthTokens getAuthTokens()
    {
        AuthResult.getInstance();
        String authToken = credentialsStore.preferences.sharedPreferences.getString("auth_token", "");
        String refreshToken = credentialsStore.preferences.sharedPreferences.getString("refresh_token", "");
        AuthTokensEntity entity;
        // Both tokens are required: a stored auth token with an empty refresh token, for example,
        // yields null rather than partial tokens.
        if (!StringUtil.isEmpty(authToken) && !StringUtil.isEmpty(refreshToken))
        {
            entity = new AuthTokensEntity(authToken, refreshToken);
        }
        else
        {
            entity = null;
        }
        return entity != null ? new AuthTokens(entity.authToken, entity.refreshToken) : null;
    }

    /**
     * The session callback the network layer holds (RetrofitClient.sessionCallback): through it
     * AuthTokenInterceptor saves the tokens of a refresh into this manager's credentials store.
     */
    public static class CallbackImpl implements SessionCallback
    {
        /**
         * Reference to the SessionManager passed in; the callback keeps no other state.
         */
        public final SessionManager outer;

        public CallbackImpl(SessionManager outer)
        {
            this.outer = outer;
        }
    }
}
