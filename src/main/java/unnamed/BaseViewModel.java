package unnamed;

/**
 * The screens' view models: a ViewModel told when its screen starts and stops showing, with the
 * outcome of its requests as events.
 */
public abstract class BaseViewModel extends CloseableStore {
    /** A request failed with this error; the screen shows it. */
    public final MutableLiveEvent<ApiError> requestError = new MutableLiveEventImpl<>();
    /** A request finished well. */
    public final MutableLiveEvent<Boolean> requestCompleted = new MutableLiveEventImpl<>();

    /** Hands a request's outcome to requestError or requestCompleted. */
    public final ResultCallback3 callback = new ResultCallback3() {
        @Override
        public void onFailure(ApiError error) {
            requestError.setValue(error);
        }

        @Override
        public void onSuccess() {
            requestCompleted.setValue(Boolean.TRUE);
        }
    };

    /** The view model's requests (EpisodeViewModel's episodes arrive here while it is open). */
    public final RequestScope requestScope = new RequestScope();

    /** The API service of a view model that calls one itself (BaseViewModelHolder); none by default. */
    public ApiService apiService;

    /** The screen became visible. */
    public void onActive() {
    }

    /** The screen is no longer visible. */
    public void onInactive() {
    }
}
