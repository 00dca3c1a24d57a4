package unnamed;

import com.zallenia.data.network.net_exception.NetException;

/**
 * How the listening duration choice was saved: the step has already moved on, so a failure is
 * only logged.
 */
public class SaveDurationConsumer implements ApiCalls.Listener<Object> {
    public final AnalyticsTracker2 repository;
    public final Object owner;
    public final CallbackDelegate callback;

    public SaveDurationConsumer(AnalyticsTracker2 repository, Object owner, CallbackDelegate callback) {
        this.repository = repository;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(PageHeader header, Object data) {
    }

    @Override
    public void onFailure(NetException exception) {
        Analytics.logError("saveDuration: ", exception);
    }
}
