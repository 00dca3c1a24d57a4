package unnamed;

import com.zallenia.data.network.net_exception.NetException;

/**
 * The failure half of the app's request callbacks: told when a request ends in a NetException.
 */
public interface Callback {

    void onError(NetException netException);
}
