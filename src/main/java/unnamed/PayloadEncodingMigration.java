/*
 * Schema step that adds a nullable TEXT column payload_encoding to the events table; existing rows
 * get NULL.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class PayloadEncodingMigration implements Migration.Step {

    public static final PayloadEncodingMigration instance = new PayloadEncodingMigration();

    @Override
    public void migrate(final SQLiteDatabase db) {
        db.execSQL("ALTER TABLE events ADD COLUMN payload_encoding TEXT");
    }
}
