package unnamed;

/** A MutableLiveEvent for one-off events (finish, error) that starts without a value. */
public class MutableLiveEventImpl<T> extends MutableLiveEvent<T> {
    public MutableLiveEventImpl() {
    }
}
