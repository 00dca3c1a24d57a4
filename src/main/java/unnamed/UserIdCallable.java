package unnamed;

import android.database.Cursor;

import java.util.concurrent.Callable;

/** Reads the signed-in account's id from user_account (null when there is no account row). */
public class UserIdCallable implements Callable<String> {
    public final UserDaoImpl userDao;
    public final og query;

    public UserIdCallable(UserDaoImpl userDao, og query) {
        this.userDao = userDao;
        this.query = query;
    }

    @Override
    public String call() {
        Cursor cursor = DBUtil.query(userDao.database, query, false, null);
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }
}
