/*
 * Deletes one playback queue entry by item id, using the DAO's shared prepared statement inside a
 * transaction, and hands the statement back afterwards.
 */
package unnamed;

public final class UpdateRunnable implements Runnable
{
    public final ChangeSinkImpl sink;
    public final String itemId;
    
    public UpdateRunnable(final ChangeSinkImpl sink, final String itemId) {
        this.sink = sink;
        this.itemId = itemId;
    }
    
    @Override
    public final void run() {
        final ChangeSinkImpl sink = this.sink;
        final String itemId = this.itemId;
        final PlayerContentDaoImpl dao = (PlayerContentDaoImpl) sink.playerContentDao;
        dao.database.assertNotSuspendingTransaction();
        final BoundStatement statement = dao.deletePlaybackQueueItemStatement.acquire();
        // A null id is bound as SQL NULL instead of calling bindString.
        if (itemId == null) {
            statement.delegate.bindNull(1);
        }
        else {
            statement.delegate.bindString(1, itemId);
        }
        dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
        }
        catch (Throwable ex) {
            dao.database.endTransaction();
            dao.deletePlaybackQueueItemStatement.release(statement);
            throw ex;
        }
        dao.database.endTransaction();
        final SharedSQLiteStatement deletePlaybackQueueItemStatement = dao.deletePlaybackQueueItemStatement;
        // On success the statement is freed by clearing the lock flag, but only when it is the
        // cached instance.
        if (statement == deletePlaybackQueueItemStatement.cachedStatement) {
            deletePlaybackQueueItemStatement.lock.set(false);
        }
    }
}
