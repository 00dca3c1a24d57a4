/*
 * Routes the logout answer to LogoutCallback: a successful status calls onLoggedOut, while an
 * error status or a transport failure becomes a NetException passed to onError.
 */
package unnamed;

import com.zallenia.data.network.net_exception.NetException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Hands the answer of POST auth/mobile/logout to the logout callback. */
public class LogoutResponseHandler implements Callback<Void> {
    public final AuthServiceImpl service;
    public final LogoutCallback callback;

    public LogoutResponseHandler(AuthServiceImpl service, LogoutCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        if (response.isSuccessful()) {
            callback.onLoggedOut();
        } else {
            // An error status is turned into a NetException by ApiCalls.error, built from the call
            // and the response.
            callback.onError(ApiCalls.error(call, response));
        }
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        // With no response at all, the code is NO_CONNECTION, and String.valueOf turns a null
        // message into the text "null".
        callback.onError(new NetException(ApiCalls.url(call), NetErrorCodes.NO_CONNECTION, String.valueOf(t.getMessage()), t));
    }
}
