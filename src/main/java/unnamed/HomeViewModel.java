package unnamed;

import androidx.lifecycle.LiveData;

/**
 * The profile screen's data: the signed-in account (topItems; null when signed out) and the
 * listener's premium entitlements (listItems).
 */
public class HomeViewModel extends BaseViewModel {
    public final LiveData<UserAccount> topItems;
    public final LiveData<ActiveResource> listItems;

    public HomeViewModel() {
        UserRepository users = AppHelper.sharedInstance.getUserRepository();
        topItems = users.getUserAccountLive();
        listItems = users.getEntitlementsLive();
    }
}
