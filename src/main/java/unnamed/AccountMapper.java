package unnamed;

/** The shared converter between a stored preference record and its model. */
public final class AccountMapper {
    private static final AccountMapper INSTANCE = new AccountMapper();

    private AccountMapper() {}

    public static AccountMapper getInstance() {
        return INSTANCE;
    }
}
