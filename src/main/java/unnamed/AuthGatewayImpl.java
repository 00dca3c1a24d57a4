package unnamed;

import com.zallenia.data.network.retrofit.service.LoginService;

/** The backend's auth endpoints for the password-restore screen. */
public class AuthGatewayImpl implements AuthGateway {
    public final LoginService api;

    public AuthGatewayImpl(LoginService api) {
        this.api = api;
    }
}
