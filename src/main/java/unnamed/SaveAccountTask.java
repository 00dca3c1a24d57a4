/*
 * Writes the account to user_account through UserTables.write on the user DAO; when the account is
 * null, every row of that table is deleted instead.
 */
package unnamed;

/** Copies the signed-in account to user_account; a null account removes the row. */
public class SaveAccountTask implements Runnable {
    public final DatabaseHolder holder;
    public final Account account;

    public SaveAccountTask(DatabaseHolder holder, Account account) {
        this.holder = holder;
        this.account = account;
    }

    @Override
    public void run() {
        UserTables.write(holder.userDao, db -> {
            if (account == null) {
                db.execSQL("DELETE FROM user_account");
                return;
            }
            // Each write uses pkField 1, so INSERT OR REPLACE takes the place of the row stored
            // under that key. isConfirmed is stored as 1 or 0.
            db.execSQL("INSERT OR REPLACE INTO user_account (pkField, id, isConfirmed, imageUrl, firstName, lastName, email, accountUrl)"
                    + " VALUES (1, ?, ?, ?, ?, ?, ?, ?)", new Object[]{account.id, account.isConfirmed ? 1 : 0,
                    account.imageUrl, account.firstName, account.lastName, account.email, account.accountUrl});
        });
    }
}
