package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * A schema migration of a plain SQLiteOpenHelper database: each Step changes the schema one
 * version up.
 */
public interface Migration {
    /** One version step, run on the open database. */
    interface Step {
        void migrate(SQLiteDatabase db);
    }
}
