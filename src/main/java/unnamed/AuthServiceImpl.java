package unnamed;

import com.zallenia.data.network.retrofit.service.LoginService;

/** The sign-in server's calls through LoginService (auth/mobile/...). */
public class AuthServiceImpl implements AuthService {
    public final LoginService api;

    public AuthServiceImpl(LoginService api) {
        this.api = api;
    }
}
