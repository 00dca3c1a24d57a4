package unnamed;

/** The library screen's header: the signed-in account, or null when signed out. */
public class LibraryViewModel extends BaseViewModel {
    public final MutableLiveEvent<UserAccount> user = new MutableLiveEvent<>();

    public LibraryViewModel() {
        user.addSource(AppHelper.sharedInstance.getUserRepository().getUserAccountLive(), user::setValue);
    }
}
