package unnamed;

import com.zallenia.data.network.net_exception.NetException;

/**
 * The outcome of a backend request whose answer carries the user's entitlements in its headers:
 * the request, the headers and the parsed body, or the failure.
 */
public interface ResponseCallback {

    void onSuccess(ApiRequest request, EntitlementsHeaders headers, Object response);

    void onFailure(NetException error);
}
