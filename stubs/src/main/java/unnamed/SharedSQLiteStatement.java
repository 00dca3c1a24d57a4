package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stands in for androidx.room.SharedSQLiteStatement under the app's names for it (this one,
 * SharedStatement, rg, and the base of InsertionAdapter and hg). The DAO code frees the cached
 * statement itself by comparing with it and clearing the lock, so both are public fields, each
 * under every name the code reads (statement, c, cachedStatement; lock, a).
 */
public abstract class SharedSQLiteStatement {
    public final AtomicBoolean lock = new AtomicBoolean(false);
    public final AtomicBoolean a = lock;
    public volatile mh statement;
    public volatile mh c;
    public volatile mh cachedStatement;
    public final androidx.room.RoomDatabase database;

    public SharedSQLiteStatement(androidx.room.RoomDatabase database) {
        this.database = database;
    }

    public abstract String createQuery();

    /** Hands out the cached statement while it is free, otherwise a new one. */
    public mh acquire() {
        database.assertNotMainThread();
        if (lock.compareAndSet(false, true)) {
            if (statement == null) {
                mh created = new mh(database.compileStatement(createQuery()));
                statement = created;
                c = created;
                cachedStatement = created;
            }
            return statement;
        }
        return new mh(database.compileStatement(createQuery()));
    }

    /** acquire. */
    public mh a() {
        return acquire();
    }

    public void release(DatabaseStatement released) {
        if (released == statement) {
            lock.set(false);
        }
    }
}
