package unnamed;

/** Copies the listener's entitlements to the entitlements table; null leaves it as it is. */
public class SaveEntitlementsTask implements Runnable {
    public final DatabaseHolder holder;
    public final EntitlementsData data;

    public SaveEntitlementsTask(DatabaseHolder holder, EntitlementsData data) {
        this.holder = holder;
        this.data = data;
    }

    @Override
    public void run() {
        if (data == null) return;
        UserTables.write(holder.userDao, db -> db.execSQL(
                "INSERT OR REPLACE INTO entitlements (pkField, entitlements) VALUES (1, ?)", new Object[]{data.entitlements}));
    }
}
