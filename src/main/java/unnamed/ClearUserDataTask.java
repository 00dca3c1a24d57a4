package unnamed;

/**
 * Removes the signed-out listener's rows: the account, the entitlements and the analytics info.
 * The Firebase tokens stay, as they do in the preferences.
 */
public class ClearUserDataTask implements Runnable {
    public final UserDao userDao;

    public ClearUserDataTask(UserDao userDao) {
        this.userDao = userDao;
    }

    @Override
    public void run() {
        UserTables.write(userDao, db -> {
            db.execSQL("DELETE FROM user_account");
            db.execSQL("DELETE FROM entitlements");
            db.execSQL("DELETE FROM authorization_info");
        });
    }
}
