/*
 * Runs a Room query and turns its first row, if any, into a SubscriptionStatus, or returns null
 * when the query yields no rows. Column indexes are resolved once, nullable numeric columns are
 * copied as null rather than as a number, and the cursor is closed whatever happens. The query
 * object is released only on finalization, so call can be repeated until then.
 */
package unnamed;

import android.database.Cursor;

import java.util.concurrent.Callable;

public class SubscriptionStatusCallable implements Callable {
    public final RoomQuery query;

    public final SubscriptionDaoImpl database;

    public SubscriptionStatusCallable(SubscriptionDaoImpl database, RoomQuery query) {
        this.database = database;
        this.query = query;
    }

    @Override
    public Object call() throws Exception {
        Cursor cursor = DBUtil.query(database.database, this.query, false, null);

        SubscriptionStatus status;
        try {
            int isAuthorizedIndex = DataUtils.indexOf(cursor, "isAuthorized");
            int authTypeIndex = DataUtils.indexOf(cursor, "authType");
            int entitlementsIndex = DataUtils.indexOf(cursor, "entitlements");
            int subscriptionDateIndex = DataUtils.indexOf(cursor, "subscriptionDate");
            int subscriptionCancelDateIndex = DataUtils.indexOf(cursor, "subscriptionCancelDate");
            int subscriptionsCountIndex = DataUtils.indexOf(cursor, "subscriptionsCount");
            int queueSizeIndex = DataUtils.indexOf(cursor, "queueSize");
            int bookmarksCountIndex = DataUtils.indexOf(cursor, "bookmarksCount");
            int downloadedEpisodesCountIndex = DataUtils.indexOf(cursor, "downloadedEpisodesCount");
            int userIdIndex = DataUtils.indexOf(cursor, "userId");
            int rcOriginUserIdIndex = DataUtils.indexOf(cursor, "rcOriginUserId");
            int premiumProductIndex = DataUtils.indexOf(cursor, "premiumProduct");
            // Only the first row is used and any further rows are ignored; an empty result yields
            // null rather than an exception.
            if (cursor.moveToFirst()) {
                // Read without an isNull check, unlike the columns that follow; nonzero means
                // true.
                boolean isAuthorized = cursor.getInt(isAuthorizedIndex) != 0;
                Integer authType;
                // This and the following numeric columns check isNull first, because getInt and
                // getLong return primitives that cannot hold NULL; a NULL queueSize, for example,
                // stays null instead of becoming a number.
                if (cursor.isNull(authTypeIndex)) {
                    authType = null;
                } else {
                    authType = cursor.getInt(authTypeIndex);
                }

                Integer entitlements;
                if (cursor.isNull(entitlementsIndex)) {
                    entitlements = null;
                } else {
                    entitlements = cursor.getInt(entitlementsIndex);
                }

                // Both date columns are read with getLong into nullable Long values, so they hold
                // whatever integer the table stores and stay null when absent.
                Long subscriptionDate;
                if (cursor.isNull(subscriptionDateIndex)) {
                    subscriptionDate = null;
                } else {
                    subscriptionDate = cursor.getLong(subscriptionDateIndex);
                }

                Long subscriptionCancelDate;
                if (cursor.isNull(subscriptionCancelDateIndex)) {
                    subscriptionCancelDate = null;
                } else {
                    subscriptionCancelDate = cursor.getLong(subscriptionCancelDateIndex);
                }

                Integer subscriptionsCount;
                if (cursor.isNull(subscriptionsCountIndex)) {
                    subscriptionsCount = null;
                } else {
                    subscriptionsCount = cursor.getInt(subscriptionsCountIndex);
                }

                Integer queueSize;
                if (cursor.isNull(queueSizeIndex)) {
                    queueSize = null;
                } else {
                    queueSize = cursor.getInt(queueSizeIndex);
                }

                Integer bookmarksCount;
                if (cursor.isNull(bookmarksCountIndex)) {
                    bookmarksCount = null;
                } else {
                    bookmarksCount = cursor.getInt(bookmarksCountIndex);
                }

                Integer downloadedEpisodesCount;
                if (cursor.isNull(downloadedEpisodesCountIndex)) {
                    downloadedEpisodesCount = null;
                } else {
                    downloadedEpisodesCount = cursor.getInt(downloadedEpisodesCountIndex);
                }

                String premiumProduct;
                String rcOriginUserId;
                // The three string columns are read with getString directly, without the isNull
                // step used for the numeric columns.
                String userId = cursor.getString(userIdIndex);
                rcOriginUserId = cursor.getString(rcOriginUserIdIndex);
                premiumProduct = cursor.getString(premiumProductIndex);
                // The twelve values are positional, so their order must match the
                // SubscriptionStatus constructor; swapping two of the same type would still
                // compile.
                status = new SubscriptionStatus(isAuthorized, authType, entitlements, subscriptionDate, subscriptionCancelDate, subscriptionsCount, queueSize, bookmarksCount, downloadedEpisodesCount, userId, rcOriginUserId, premiumProduct);
            } else {
                status = null;
            }
        } finally {
            // Closed in finally before the status is returned, so the cursor never outlives this
            // call, even when a read throws.
            cursor.close();
        }

        return status;
    }

    @Override
    public void finalize() {
        // The same query serves every call to this callable, so it is released only when the
        // callable itself is collected.
        this.query.release();
    }
}
