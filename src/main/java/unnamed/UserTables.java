package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Writes the user repository's single-row tables (user_account, entitlements, firebase_tokens,
 * authorization_info; pkField 1) in a Room transaction, so their live queries see the change.
 */
final class UserTables {
    private UserTables() {}

    interface Write {
        void run(SupportSQLiteDatabase db);
    }

    static void write(UserDao userDao, Write write) {
        mg database = ((UserDaoImpl) userDao).database;
        database.runInTransaction(() -> write.run(database.getOpenHelper().getWritableDatabase()));
    }
}
