/*
 * Writes the instance id and device token to firebase_tokens through UserTables.write, always
 * under pkField 1 like the account writer. Both values are bound as arguments, so a null one is
 * stored as SQL NULL.
 */
package unnamed;

/** Copies the Firebase instance id and device token to firebase_tokens. */
public class SaveFirebaseTokenTask implements Runnable {
    public final DatabaseHolder holder;
    public final FirebaseTokenRecord tokens;

    public SaveFirebaseTokenTask(DatabaseHolder holder, FirebaseTokenRecord tokens) {
        this.holder = holder;
        this.tokens = tokens;
    }

    @Override
    public void run() {
        UserTables.write(holder.userDao, db -> db.execSQL(
                "INSERT OR REPLACE INTO firebase_tokens (pkField, firebaseInstanceId, deviceToken) VALUES (1, ?, ?)",
                new Object[]{tokens.instanceId, tokens.deviceToken}));
    }
}
