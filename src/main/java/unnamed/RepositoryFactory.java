/*
 * Hands out repository objects built from the DAOs of a lazily obtained Room database. Every
 * getter first makes sure the database is loaded and then reads the DAOs it needs. Each repository
 * is held in a static instance field on its implementation class and guarded by that class's lock
 * object. The repositories are therefore shared across the whole process rather than owned by a
 * factory.
 */
package unnamed;

import android.content.Context;

import com.zallenia.data.database.room.RoomDatabase;

public class RepositoryFactory {
    public final Context context;
    public RoomDatabase database;

    public RepositoryFactory(Context context) {
        // Only the application context is kept, so the factory does not hold on to an activity or
        // other short-lived context.
        this.context = context.getApplicationContext();
    }

    public ChangeSink getSessionRepository() {
        // All getters call ensureDatabase first, because the database field starts out null.
        ensureDatabase();
        SessionDao sessionDao = database.episodeDao();
        UserDao userDao = database.userDao();
        // The DAOs above are read on every call but used only when no instance exists yet.
        // Otherwise the existing shared instance is returned unchanged, even if this factory has a
        // different database.
        if (ChangeSinkImpl.instance == null) {
            synchronized (ChangeSinkImpl.lock) {
                ChangeSinkImpl.instance = new ChangeSinkImpl(sessionDao, userDao);
            }
        }
        return ChangeSinkImpl.instance;
    }

    public RemovalSink getProfileRepository() {
        ensureDatabase();
        ProfileDao profileDao = database.podcastDao();
        UserDao userDao = database.userDao();
        ProfileItemDao profileItemDao = database.personalDataDao();
        ProfileEntryDao profileEntryDao = database.personalDataDao();
        // Same pattern as the session repository: creation takes place under RemovalSinkImpl.lock,
        // and later calls return the stored instance.
        if (RemovalSinkImpl.instance == null) {
            synchronized (RemovalSinkImpl.lock) {
                RemovalSinkImpl.instance = new RemovalSinkImpl(profileDao, userDao, profileItemDao, profileEntryDao);
            }
        }
        return RemovalSinkImpl.instance;
    }

    public ChangeTarget getSubscriptionRepository() {
        ensureDatabase();
        UserDao userDao = database.userDao();
        SubscriptionDao subscriptionDao = database.userDao();
        ProfileDao profileDao = database.podcastDao();
        // Here the user DAO object is passed in both the user and subscription positions, because
        // both values come from userDao().
        if (SyncTarget.instance == null) {
            synchronized (SyncTarget.lock) {
                SyncTarget.instance = new SyncTarget(userDao, subscriptionDao, profileDao);
            }
        }
        return SyncTarget.instance;
    }

    public PurchaseRepository getPurchaseRepository() {
        ensureDatabase();
        SubscriptionDao subscriptionDao = database.userDao();
        SessionDao sessionDao = database.episodeDao();
        ProfileDao profileDao = database.podcastDao();
        UserDao userDao = database.userDao();
        // Four DAOs are gathered, but they matter only on the first creation of the shared
        // purchase repository.
        if (PurchaseRepositoryImpl.instance == null) {
            synchronized (PurchaseRepositoryImpl.lock) {
                PurchaseRepositoryImpl.instance = new PurchaseRepositoryImpl(subscriptionDao, sessionDao, profileDao, userDao);
            }
        }
        return PurchaseRepositoryImpl.instance;
    }

    public AccountRepository getAccountRepository() {
        ensureDatabase();
        AccountDao accountDao = database.userDao();
        FlagStore flagStore = database.entitlementsDao();
        // The account DAO and the entitlement flag store are wired in once, when the shared
        // instance is first built.
        if (AccountRepositoryImpl.instance == null) {
            synchronized (AccountRepositoryImpl.lock) {
                AccountRepositoryImpl.instance = new AccountRepositoryImpl(accountDao, flagStore);
            }
        }
        return AccountRepositoryImpl.instance;
    }

    /**
     * Fetches the database once per factory and reuses the field after that. It has no locking of
     * its own.
     */
    public void ensureDatabase() {
        if (database == null) {
            database = RoomDatabase.getInstance(context);
        }
    }
}
