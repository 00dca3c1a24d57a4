package unnamed;

import androidx.lifecycle.Observer;

import com.appsflyer.AppsFlyerLib;

/** The signed-in account's id is AppsFlyer's customer user id (none when signed out). */
public final class UserAccountObserver implements Observer<UserAccount> {
    public static final UserAccountObserver INSTANCE = new UserAccountObserver();

    @Override
    public void onChanged(UserAccount account) {
        AppsFlyerLib.getInstance().setCustomerUserId(account != null ? account.id : null);
    }
}
