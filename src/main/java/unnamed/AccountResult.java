package unnamed;

/** Turns the stored account entity into the Account the app uses (null stays null). */
public final class AccountResult {
    private static final AccountResult INSTANCE = new AccountResult();

    public static AccountResult getInstance() {
        return INSTANCE;
    }

    public Account create(AccountEntity entity) {
        if (entity == null) {
            return null;
        }
        return new Account(entity.accountId, entity.confirmed, entity.imageUrl, entity.firstName, entity.lastName,
                entity.email, entity.accountUrl);
    }
}
