package unnamed;

/**
 * A view model that asks its screen to open other screens (navigation) and reports request
 * outcomes (requestError, requestCompleted) through resultCallback.
 */
public abstract class ViewModelBase extends BaseViewModel {
    /** The screen to open next; the screen observes it. */
    public final MutableLiveEvent<NavigationTarget> navigation = new MutableLiveEventImpl<>();
    public final MutableLiveEvent<ApiError> requestError = new MutableLiveEventImpl<>();
    public final MutableLiveEvent<Boolean> requestCompleted = new MutableLiveEventImpl<>();

    public final ResultCallback3 resultCallback = new ResultCallback3() {
        @Override
        public void onFailure(ApiError error) {
            requestError.setValue(error);
        }

        @Override
        public void onSuccess() {
            requestCompleted.setValue(Boolean.TRUE);
        }

        @Override
        public void onResult(boolean success, ApiError error) {
            if (success) {
                onSuccess();
            } else {
                onFailure(error);
            }
        }
    };
}
