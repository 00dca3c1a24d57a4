package unnamed;

import android.accounts.Account;
import android.os.Looper;

/** Sibling of the Play services copies: an API's settings (exception mapper, account, looper). */
public class Settings {
    public final i82 mapper;
    public final Account account;
    public final Looper looper;

    public Settings(i82 mapper, Account account, Looper looper) {
        this.mapper = mapper;
        this.account = account;
        this.looper = looper;
    }
}
