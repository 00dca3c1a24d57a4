package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Stands in for androidx.room.migration.Migration under its short name: a is migrate, handed the
 * database as an {@link hh}.
 */
public abstract class tg extends androidx.room.migration.Migration {
    public tg(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    public abstract void a(dh database);

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        a(new hh(database));
    }
}
