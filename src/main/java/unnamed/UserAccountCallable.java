/*
 * Runs the given query on the DAO's database and builds an AccountEntity from the first row only,
 * looking up each column's index by its name.
 */
package unnamed;

import android.database.Cursor;

import java.util.concurrent.Callable;

/** Reads the user_account row (null when signed out). */
public class UserAccountCallable implements Callable<AccountEntity> {
    public final UserDaoImpl userDao;
    public final og query;

    public UserAccountCallable(UserDaoImpl userDao, og query) {
        this.userDao = userDao;
        this.query = query;
    }

    @Override
    public AccountEntity call() {
        Cursor cursor = DBUtil.query(userDao.database, query, false, null);
        try {
            // An empty result means no stored account, so the method returns null rather than
            // failing.
            if (!cursor.moveToFirst()) return null;
            // isConfirmed is read as an integer, and any nonzero value counts as true.
            return new AccountEntity(cursor.getString(DataUtils.indexOf(cursor, "id")),
                    cursor.getInt(DataUtils.indexOf(cursor, "isConfirmed")) != 0,
                    cursor.getString(DataUtils.indexOf(cursor, "imageUrl")),
                    cursor.getString(DataUtils.indexOf(cursor, "firstName")),
                    cursor.getString(DataUtils.indexOf(cursor, "lastName")),
                    cursor.getString(DataUtils.indexOf(cursor, "email")),
                    cursor.getString(DataUtils.indexOf(cursor, "accountUrl")));
        } finally {
            // The cursor is closed on every path, including the early null return and a failed
            // read.
            cursor.close();
        }
    }
}
