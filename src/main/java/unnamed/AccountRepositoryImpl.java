package unnamed;

/** The account repository over the account table and the feature flags. */
public class AccountRepositoryImpl implements AccountRepository {
    public static final Object lock = new Object();
    public static AccountRepositoryImpl instance;

    public final AccountDao accountDao;
    public final FlagStore flagStore;

    public AccountRepositoryImpl(AccountDao accountDao, FlagStore flagStore) {
        this.accountDao = accountDao;
        this.flagStore = flagStore;
    }
}
