package unnamed;

import com.zallenia.data.network.net_exception.NetException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The answer of PUT users/me/entitlements: the entitlements of the X-Entitlements header and the
 * new token pair of the body (null when the body has none) go to the callback, or the failure.
 */
public class EntitlementsResponseCallback implements Callback<TokenInfo> {
    public final UserApi api;
    public final ResponseCallback callback;

    public EntitlementsResponseCallback(UserApi api, ResponseCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<TokenInfo> call, Response<TokenInfo> response) {
        if (!response.isSuccessful()) {
            callback.onFailure(ApiCalls.error(call, response));
            return;
        }
        int entitlements = 0;
        String header = response.headers().get("X-Entitlements");
        if (header != null) {
            try {
                entitlements = Integer.parseInt(header.trim());
            } catch (NumberFormatException ignored) {
                // an unreadable header counts as no entitlements
            }
        }
        TokenInfo body = response.body();
        AuthTokens tokens = body != null && AppHelper.isValidToken(body) ? new AuthTokens(body.token, body.value) : null;
        callback.onSuccess(null, new EntitlementsHeaders(entitlements), tokens);
    }

    @Override
    public void onFailure(Call<TokenInfo> call, Throwable t) {
        callback.onFailure(new NetException(ApiCalls.url(call), NetErrorCodes.NO_CONNECTION, String.valueOf(t.getMessage()), t));
    }
}
