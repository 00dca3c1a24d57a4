/*
 * Refreshes the profile header on each account change. A null account shows the guest text, the
 * placeholder image and the login icon.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.zallenia.R;

/** Shows the account on the profile screen: name and picture, and sign-out or sign-in as its button. */
public class UserObserver implements Observer<UserAccount> {
    public final ProfileFragment fragment;

    public UserObserver(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(UserAccount user) {
        ProfileFragment f = fragment;
        if (user == null) {
            f.userNameView.setText(R.string.profile_guest);
            f.userImage.setImageResource(R.drawable.placeholder_user);
            f.logInOutButton.setImageDrawable(f.loginIcon);
        } else {
            // Missing name parts become empty and the joined text is trimmed, so "Ann" with no
            // last name gives "Ann". When both parts are missing, the email is shown instead.
            String name = ((user.firstName == null ? "" : user.firstName) + " "
                    + (user.lastName == null ? "" : user.lastName)).trim();
            f.userNameView.setText(name.isEmpty() ? user.email : name);
            ImageLoader.load(f.userImage, user.imageUrl, R.drawable.placeholder_user);
            f.logInOutButton.setImageDrawable(f.logoutIcon);
        }
    }
}
