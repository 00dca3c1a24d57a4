package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import com.zallenia.R;

/**
 * Shows the library header for the account: the listener's name and picture with the profile and
 * settings buttons, or, signed out, the panel with sign-in and its own profile and settings buttons.
 */
public final class LibraryUserObserver implements Observer<UserAccount> {
    public final LibraryFragment fragment;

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
    }
}
