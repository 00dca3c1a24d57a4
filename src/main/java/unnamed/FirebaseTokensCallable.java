/*
 * Reads the single firebase_tokens row when the query is run off the main thread. The cursor's
 * first row becomes a FirebaseTokenRecord, and the cursor is then closed.
 */
package unnamed;

import android.database.Cursor;

import java.util.concurrent.Callable;

/** Reads the firebase_tokens row (null before a token was saved). */
public class FirebaseTokensCallable implements Callable<FirebaseTokenRecord> {
    public final UserDaoImpl userDao;
    public final og query;

    public FirebaseTokensCallable(UserDaoImpl userDao, og query) {
        this.userDao = userDao;
        this.query = query;
    }

    @Override
    public FirebaseTokenRecord call() {
        // Runs the query given to the constructor against the DAO's database.
        Cursor cursor = DBUtil.query(userDao.database, query, false, null);
        try {
            // An empty result means no token has been stored yet.
            if (!cursor.moveToFirst()) return null;
            return new FirebaseTokenRecord(cursor.getString(DataUtils.indexOf(cursor, "firebaseInstanceId")),
                    cursor.getString(DataUtils.indexOf(cursor, "deviceToken")));
        } finally {
            // Closing in finally releases the cursor even when a column read throws.
            cursor.close();
        }
    }
}
