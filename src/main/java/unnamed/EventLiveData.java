package unnamed;

/**
 * A LiveData of a request's outcomes: each value is either a result or the error that stopped it.
 */
public class EventLiveData<T> extends MutableLiveEventImpl<EventLiveData.Outcome<T>> {

    /** One outcome: value when the request succeeded, error otherwise. */
    public static final class Outcome<T> {
        public final T value;
        public final ApiError error;

        Outcome(T value, ApiError error) {
            this.value = value;
            this.error = error;
        }
    }

    public void postResult(T value) {
        post(new Outcome<>(value, null));
    }

    public void postError(ApiError error) {
        post(new Outcome<>(null, error));
    }
}
