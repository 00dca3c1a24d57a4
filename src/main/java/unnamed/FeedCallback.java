/*
 * Forwards bookmark toggles from the owner fragment to its feed view model's repository. An add
 * calls addBookmark and a removal calls removeBookmark, and both pass the view model's
 * resultCallback so the outcome goes to the same place.
 */
package unnamed;

public final class FeedCallback implements BookmarkHandler {
    public final PlayerFragment2 owner;

    @Override
    public final void onBookmarkChanged(String itemId, boolean add) {
        if (add) {
            BaseFragment2 fragment = this.owner;
            BaseFragment2 addFragment = fragment;
            // The fragment's viewModel is cast to FeedViewModel and its repositoryProvider to
            // BookmarkRepository; either cast throws ClassCastException if the owner holds another
            // type.
            FeedViewModel delegate = (FeedViewModel) addFragment.viewModel;
            RepositoryProvider2 container = delegate.repositoryProvider;
            BookmarkRepository repository = (BookmarkRepository) container;
            ResultCallback3 callback = delegate.resultCallback;
            repository.addBookmark(itemId, callback);
        } else {
            BaseFragment2 fragment = this.owner;
            BaseFragment2 removeFragment = fragment;
            FeedViewModel delegate2 = (FeedViewModel) removeFragment.viewModel;
            RepositoryProvider2 container2 = delegate2.repositoryProvider;
            BookmarkRepository repository2 = (BookmarkRepository) container2;
            ResultCallback3 callback2 = delegate2.resultCallback;
            repository2.removeBookmark(itemId, callback2);
        }
    }

    public FeedCallback(PlayerFragment2 owner) {
        this.owner = owner;
    }
}
