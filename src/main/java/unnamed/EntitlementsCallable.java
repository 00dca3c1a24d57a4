/*
 * Runs the given query on the user DAO's database and returns the first column of the first row as
 * an Integer.
 */
package unnamed;

import android.database.Cursor;

import java.util.concurrent.Callable;

/** Reads the stored entitlements bits (null when there is no row). */
public class EntitlementsCallable implements Callable<Integer> {
    public final UserDaoImpl userDao;
    public final og query;

    public EntitlementsCallable(UserDaoImpl userDao, og query) {
        this.userDao = userDao;
        this.query = query;
    }

    @Override
    public Integer call() {
        Cursor cursor = DBUtil.query(userDao.database, query, false, null);
        try {
            // Both no row and an SQL NULL value give null, not 0.
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getInt(0) : null;
        } finally {
            // Closing in finally frees the cursor even when reading throws.
            cursor.close();
        }
    }
}
