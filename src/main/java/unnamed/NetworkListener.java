package unnamed;

import com.zallenia.data.network.net_exception.NetException;

/**
 * Told how a {@link NetworkCall} ended: the answer with where it came from and the entitlements
 * the server reported, or a NetException.
 */
public abstract class NetworkListener<N> {

    public abstract void onSuccess(ResponseInfo info, EntitlementsHeaders headers, N data);

    public abstract void onError(NetException netException);
}
