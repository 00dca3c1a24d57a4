package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.zallenia.R;

import java.util.Objects;

/**
 * Shows the library header for the account: the listener's name and picture with the profile and
 * settings buttons, or, signed out, the panel with sign-in and its own profile and settings buttons.
 * When the account changes, the pages load again for the new one.
 */
public final class LibraryUserObserver implements Observer<UserAccount> {
    public final LibraryFragment fragment;
    /** Whether the first account came (the pages load for it as they are made), and its id. */
    private boolean seen;
    private String userId;

    public LibraryUserObserver(LibraryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(UserAccount user) {
        LibraryFragment f = fragment;
        int signedIn = user != null ? View.VISIBLE : View.GONE;
        int signedOut = user != null ? View.GONE : View.VISIBLE;
        f.profileButton.setVisibility(signedIn);
        f.userImage.setVisibility(signedIn);
        f.userNameText.setVisibility(signedIn);
        f.settingsButton.setVisibility(signedIn);
        f.botAuthorizedView.setVisibility(signedOut);
        f.notAuthorizedProfileButton.setVisibility(signedOut);
        f.notAuthorizedSettingsButton.setVisibility(signedOut);
        f.signInButton.setVisibility(signedOut);
        if (user != null) {
            String name = ((user.firstName == null ? "" : user.firstName) + " "
                    + (user.lastName == null ? "" : user.lastName)).trim();
            f.userNameText.setText(name.isEmpty() ? user.email : name);
            ImageLoader.load(f.userImage, user.imageUrl, R.drawable.placeholder_user);
        }
        String id = user != null ? user.id : null;
        if (seen && !Objects.equals(id, userId)) {
            reloadPages(f);
        }
        seen = true;
        userId = id;
    }

    /** The library's lists of the listener (bookmarks, saved series, queue, liked, history) load again. */
    private static void reloadPages(LibraryFragment f) {
        LibraryPagers pagers = AppHelper.sharedInstance.getLibraryPagers();
        pagers.bookmarksPaginator.reload();
        pagers.seriesPaginator.reload();
        pagers.likedEpisodesPaginator.reload();
        pagers.historyPaginator.reload();
        if (f.adapter != null) {
            for (Fragment page : f.adapter.fragments) {
                if (page instanceof QueueFragment && ((QueueFragment) page).viewModel != null) {
                    ((QueueFragment) page).viewModel.load();
                }
            }
        }
    }
}
