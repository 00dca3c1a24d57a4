package unnamed;

/**
 * A view model of a screen that shows themes with a bookmark button (the player): its bookmarks
 * repository and where the result of a bookmark change goes (an error is posted to errorEvents).
 */
public abstract class FeedViewModel extends BaseViewModel {

    public final RepositoryProvider2 repositoryProvider = new BookmarkRepository();

    public final MutableLiveEvent<ApiError> errorEvents = new MutableLiveEvent<>();

    public final ResultCallback3 resultCallback = new ResultCallback3() {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onFailure(ApiError error) {
            errorEvents.post(error);
        }
    };
}
