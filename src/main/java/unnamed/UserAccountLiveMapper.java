package unnamed;

import androidx.arch.core.util.Function;

/** The user_account row as the UserAccount the app observes (no row: null). */
public final class UserAccountLiveMapper implements Function<AccountEntity, UserAccount> {
    public static final UserAccountLiveMapper INSTANCE = new UserAccountLiveMapper();

    @Override
    public UserAccount apply(AccountEntity row) {
        return row == null ? null : new UserAccount(row.accountId, row.firstName, row.lastName, row.email, row.imageUrl);
    }
}
