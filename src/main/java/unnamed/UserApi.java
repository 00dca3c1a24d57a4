package unnamed;

import com.zallenia.data.network.retrofit.service.ServiceService;

/** The user endpoints (Firebase token, entitlements, analytic properties) with their session. */
public class UserApi extends BaseApi implements ApiHolder {
    public final ServiceService service;

    public UserApi(Component sessionProvider, ServiceService service) {
        super(sessionProvider);
        this.service = service;
    }
}
