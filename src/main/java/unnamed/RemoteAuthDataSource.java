/*
 * Keeps the LoginService passed to its constructor as this AuthDataSource's way to the server.
 */
package unnamed;

import com.zallenia.data.network.retrofit.service.LoginService;

/** The backend's sign-in endpoints (auth/mobile/*). */
public class RemoteAuthDataSource implements AuthDataSource {
    public final LoginService api;

    public RemoteAuthDataSource(LoginService api) {
        this.api = api;
    }
}
