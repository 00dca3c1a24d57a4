/*
 * Turns each Retrofit outcome into exactly one AuthCallback call: onResult(null) for a 2xx answer,
 * otherwise onError.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The answer to POST auth/mobile/forgot-password, handed to the screen's AuthCallback. */
public class RestorePasswordCallback implements Callback<Void> {
    public final AuthGatewayImpl gateway;
    public final AuthCallback callback;

    public RestorePasswordCallback(AuthGatewayImpl gateway, AuthCallback callback) {
        this.gateway = gateway;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        if (response.isSuccessful()) {
            callback.onResult(null);
        } else {
            // A non-2xx answer is built into the API error from the call and response, then mapped
            // for the screen.
            callback.onError(ErrorMapper.getInstance().map(ApiCalls.error(call, response)));
        }
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        // Any transport failure, whatever its Throwable, is reported as no connection.
        callback.onError(ErrorCodes.noConnection);
    }
}
