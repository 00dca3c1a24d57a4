package unnamed;

import com.zallenia.data.network.net_exception.NetException;

/** Told how a request ended: its mapped answer with the response's details, or the failure. */
public interface DataCallback<D> {
    void onSuccess(ResponseInfo info, EntitlementsHeaders headers, D data);

    void onError(NetException exception);
}
