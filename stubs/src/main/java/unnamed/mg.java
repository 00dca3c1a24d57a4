package unnamed;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for androidx.room.RoomDatabase under its short name. It is the real RoomDatabase; the
 * short-named members the generated database and DAO code call hand on to the real ones.
 */
public abstract class mg extends DatabaseBase {
    /** The invalidation tracker, under the three names the DAO code reads it by. */
    public lg e;
    public lg invalidationTracker;
    public lg mInvalidationTracker;
    /** The open database, set by the open helper's onOpen. */
    public dh a;
    /** The callbacks given to the builder, run by the open helper's delegate. */
    public List<b> h;

    /** createInvalidationTracker. */
    public abstract lg e();

    /** createOpenHelper. */
    public abstract eh f(gg configuration);

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Called from RoomDatabase's constructor: the fields take no initialisers.
        lg tracker = e();
        e = tracker;
        invalidationTracker = tracker;
        mInvalidationTracker = tracker;
        return tracker;
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        return f(new gg(configuration));
    }

    @Override
    public void init(DatabaseConfiguration configuration) {
        List<b> callbacks = new ArrayList<>();
        if (configuration.callbacks != null) {
            for (androidx.room.RoomDatabase.Callback callback : configuration.callbacks) {
                if (callback instanceof b) {
                    callbacks.add((b) callback);
                }
            }
        }
        h = callbacks;
        super.init(configuration);
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        android.database.Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table'"
                + " AND name NOT IN ('room_master_table', 'android_metadata', 'sqlite_sequence')");
        List<String> tables = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        beginTransaction();
        try {
            for (String table : tables) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    /** assertNotSuspendingTransaction. */
    public void b() {
        assertNotSuspendingTransaction();
    }

    /** beginTransaction. */
    public void c() {
        beginTransaction();
    }

    /** compileStatement. */
    public mh d(String sql) {
        return new mh(compileStatement(sql));
    }

    /** endTransaction. */
    public void g() {
        endTransaction();
    }

    /** setTransactionSuccessful. */
    public void l() {
        setTransactionSuccessful();
    }

    /** internalInitInvalidationTracker, with the open database kept as RoomDatabase keeps it. */
    public void i(dh db) {
        SupportSQLiteDatabase real = ((hh) db).d;
        mDatabase = real;
        internalInitInvalidationTracker(real);
    }

    /**
     * RoomDatabase.Callback under its short name: a is onCreate, b is onOpen, run by the
     * database's open helper with the opened database.
     */
    public abstract static class b extends androidx.room.RoomDatabase.Callback {
        public void a(dh db) {
        }

        public void b(dh db) {
        }
    }
}
