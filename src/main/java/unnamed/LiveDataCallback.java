package unnamed;

/** Posts a request's result or error into an EventLiveData for the screen observing it. */
public class LiveDataCallback<T> implements ResultCallback<T> {
    public final EventLiveData<T> events;

    public LiveDataCallback(EventLiveData<T> events) {
        this.events = events;
    }

    @Override
    public void onResult(T result) {
        events.postResult(result);
    }

    @Override
    public void onError(ApiError error) {
        events.postError(error);
    }
}
