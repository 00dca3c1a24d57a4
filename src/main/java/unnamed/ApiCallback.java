package unnamed;

import com.zallenia.data.network.net_exception.NetException;

import java.util.List;

/** Told how a page request ended: the page's items with the server's total, or the failure. */
public abstract class ApiCallback<T> implements ApiCalls.Listener<List<T>> {
    /** The repository whose stores the page is written into. */
    public final HandlerConfig managers;

    public ApiCallback(HandlerConfig managers) {
        this.managers = managers;
    }

    @Override
    public abstract void onSuccess(PageHeader header, List<T> items);

    @Override
    public abstract void onFailure(NetException exception);
}
