package unnamed;

/**
 * A view model that asks its screen to open other screens (navigation) and reports request
 * outcomes (requestError, requestCompleted) through resultCallback.
 */
public abstract class ViewModelBase extends BaseViewModel {
    /** The screen to open next; the screen observes it. */
    public final MutableLiveEvent<NavigationTarget> navigation = new MutableLiveEventImpl<>();
    /** The base's callback (requestError, requestCompleted), under the name these screens read. */
    public final ResultCallback3 resultCallback = callback;
}
