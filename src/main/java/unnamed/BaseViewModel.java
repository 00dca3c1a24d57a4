package unnamed;

/** The screens' view models: a ViewModel told when its screen starts and stops showing. */
public abstract class BaseViewModel extends CloseableStore {

    /** The screen became visible. */
    public void onActive() {
    }

    /** The screen is no longer visible. */
    public void onInactive() {
    }
}
