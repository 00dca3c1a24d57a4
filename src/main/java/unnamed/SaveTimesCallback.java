package unnamed;

import com.zallenia.data.network.net_exception.NetException;

/**
 * How the time-to-listen choice was saved: the answer goes into the holder; the step has already
 * moved on, so a failure is only logged.
 */
public class SaveTimesCallback implements ApiCalls.Listener<Object> {
    public final AnalyticsTracker2 repository;
    public final Object owner;
    public final ResultHolder<Object> holder;

    public SaveTimesCallback(AnalyticsTracker2 repository, Object owner, ResultHolder<Object> holder) {
        this.repository = repository;
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onSuccess(PageHeader header, Object data) {
        holder.value = data;
    }

    @Override
    public void onFailure(NetException exception) {
        Analytics.logError("saveTimesToListen: ", exception);
    }
}
