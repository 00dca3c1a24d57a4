/*
 * Handles the answer to the user-info request. On success it saves the entitlements through the
 * repository, then on the disk executor writes one authorization_info row with the sign-in type
 * code and the counts. A failure is ignored.
 */
package unnamed;

import com.zallenia.data.network.net_exception.NetException;

/**
 * Stores the server's analytics info of the signed-in user in authorization_info (and its
 * entitlements), from where UserAttributeReporter reports them. A failure changes nothing.
 */
public class AnalyticsUpdater implements ApiCalls.Listener<UserInfoEntity> {
    public final UserRepository repository;

    public AnalyticsUpdater(UserRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onSuccess(PageHeader header, UserInfoEntity info) {
        repository.saveEntitlements(new EntitlementsData(info.entitlements));
        UserDao userDao = ((DatabaseHolder) repository.dbHolder).userDao;
        // INSERT OR REPLACE with the fixed key 1 keeps a single row, overwriting the previous one.
        // The dates reset to 0 and the texts to empty. An authType of google stores 2; an unknown
        // one stores 0.
        DiskExecutor.execute(() -> UserTables.write(userDao, db -> db.execSQL(
                "INSERT OR REPLACE INTO authorization_info (pkField, authType, subscriptionDate, subscriptionCancelDate,"
                        + " subscriptionsCount, queueSize, bookmarksCount, rcOriginUserId, premiumProduct)"
                        + " VALUES (1, ?, 0, 0, ?, ?, ?, '', '')",
                new Object[]{AnalyticPropertiesMapper.authTypeCode(info.authType), info.subscriptionsCount,
                        info.queueSize, info.bookmarksCount})));
    }

    @Override
    public void onFailure(NetException exception) {
    }
}
