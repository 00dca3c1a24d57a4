/*
 * Deletes by key with the DAO's shared delete statement, then inserts the given items, each step
 * in its own transaction.
 */
package unnamed;

import java.util.List;

public final class ItemReplacer {
    public static void replaceItems(final HistoryDao dao, final String key, final List items) {
        final HistoryDaoImpl daoImpl = (HistoryDaoImpl) dao;
        daoImpl.database.assertNotSuspendingTransaction();
        final BoundStatement statement = daoImpl.deleteStatement.acquire();
        if (key == null) {
            statement.delegate.bindNull(1);
        } else {
            statement.delegate.bindString(1, key);
        }
        daoImpl.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            daoImpl.database.setTransactionSuccessful();
        } catch (Throwable e) {
            daoImpl.database.endTransaction();
            daoImpl.deleteStatement.release(statement);
            throw e;
        }
        // The delete is committed before the insert starts, so if inserting fails the deleted rows
        // stay gone.
        daoImpl.database.endTransaction();
        final SharedStatement deleteStatement = daoImpl.deleteStatement;
        // On success the statement is handed back by clearing the lock flag when it is the cached
        // one; the failure path calls release instead.
        if (statement == deleteStatement.cachedStatement) {
            deleteStatement.lock.set(false);
        }
        daoImpl.database.assertNotSuspendingTransaction();
        daoImpl.database.beginTransaction();
        try {
            daoImpl.insertAdapter.insert(items);
            daoImpl.database.setTransactionSuccessful();
        } finally {
            daoImpl.database.endTransaction();
        }
    }
}
