package unnamed;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The listener's theme bookmarks on the server: POST users/me/bookmarks adds one (the theme id in
 * the body), DELETE users/me/bookmarks/{themeId} removes it. The result goes to the callback.
 */
public class BookmarkRepository implements RepositoryProvider2 {

    public void addBookmark(String themeId, ResultCallback3 callback) {
        final UserProperties body = new UserProperties();
        body.addProperty("themeId", themeId);
        enqueue(EpisodePresenter2.themeService().createBookmark(body), callback, themeId, true);
    }

    public void removeBookmark(String themeId, ResultCallback3 callback) {
        enqueue(EpisodePresenter2.themeService().removeBookmark(themeId), callback, themeId, false);
    }

    /** Bookmarks the theme with no one waiting for the result (the counterpart of removeTheme). */
    public void store(String themeId) {
        addBookmark(themeId, null);
    }

    /** The bookmarks list's removal: the same request, with no one waiting for the result. */
    public void removeTheme(String themeId, Object context) {
        removeBookmark(themeId, null);
    }

    private static <T> void enqueue(Call<T> call, final ResultCallback3 callback, String themeId, boolean bookmark) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (bookmark && response.isSuccessful()) {
                    // the library's bookmarks page (stored pages) loads again to show the new one
                    AppExecutors.MAIN_THREAD_EXECUTOR.execute(
                            () -> AppHelper.sharedInstance.getLibraryPagers().bookmarksPaginator.reload());
                }
                if (callback != null) {
                    callback.onResult(response.isSuccessful(), response.isSuccessful() ? null
                            : new ApiError(response.code(), response.message()));
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Not delivered: kept as a pending action, replayed by its worker once there is a network.
                DiskExecutor.execute(() -> AppHelper.sharedInstance.getDataHolder().itemStore.recordBookmark(themeId, bookmark));
                if (callback != null) {
                    callback.onFailure(new ApiError(NetErrorCodes.UNDEFINED, String.valueOf(t.getMessage())));
                }
            }
        });
    }
}
