package unnamed;

/** Holds the Firebase instance id and device token. */
public class AccountStore {
    public static final Object lock = new Object();
    public static AccountStore instance;

    public final StorePreferences preferences;

    public AccountStore(AppContext context) {
        preferences = new StorePreferences(context.getSharedPreferences("account_store"));
    }
}
