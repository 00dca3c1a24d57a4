/*
 * Drives the profile screen and the main activity through a logout, for a listener whose session
 * the local backend's store issued. setUp builds the app container, saves the issued tokens and an
 * account into the user repository, and configures Purchases with the first token, so both screens
 * start signed in. tearDown clears the container and stops the backend. Both tests click the
 * logout button, then use TestApp.await to wait for the server request and for the repository to
 * report signed out, and only then check what the screens show.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.revenuecat.purchases.Purchases;
import com.zallenia.R;
import com.zallenia.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.Store;

/** The profile screen of a signed-in listener: logging out ends the session on the server and on the device. */
@RunWith(RobolectricTestRunner.class)
public class ProfileLogoutTest {
    private BackendServer server;
    private UserRepository users;

    @Before
    public void setUp() {
        server = AppHost.startBackend();
        Context context = RuntimeEnvironment.getApplication();
        AppHelper.sharedInstance = new AppContainer(new AppModule(context), new RepositoryFactory(context),
                new RepositoryProvider(), new TrackerHolder(context));
        // The tests later ask this repository for the refresh token and for isLoggedIn.
        users = AppHelper.sharedInstance.getUserRepository();
        Store.Profile me = server.store.account("listener@example.com");
        // The store records the refresh token it issues here. The first test later expects that
        // token to be gone from the store's map.
        String[] tokens = server.store.issueTokens(me);
        users.saveAuthToken(new AuthTokens(tokens[0], tokens[1]));
        users.saveAccount(new Account(me.id, true, null, "Lee", "Listener", me.email, null));
        // as the application does at start for a signed-in listener
        Purchases.configure(context, "key", tokens[0]);
    }

    @After
    public void tearDown() {
        AppHelper.sharedInstance = null;
        AppHost.stopBackend(server);
    }

    @Test
    public void logoutPostsTheTokensAndSignsTheAppOut() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        ProfileFragment fragment = new ProfileFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The name view shows the first and last name only once the account has loaded. Waiting
        // for it makes the click below land on a signed-in screen.
        TestApp.await(() -> "Lee Listener".contentEquals(fragment.userNameView.getText()));
        // Read before the click, as the value the logout request must carry.
        String refreshToken = users.getRefreshToken();

        fragment.logInOutButton.performClick();

        // The logout POST only shows up after the click returns, so the test polls the request log
        // before it reads the body.
        TestApp.await(() -> server.last("POST", "auth/mobile/logout") != null);
        assertEquals(refreshToken, server.last("POST", "auth/mobile/logout").body.getAsJsonObject()
                .get("refreshToken").getAsString());
        TestApp.await(() -> !users.isLoggedIn());
        TestApp.await(() -> "Guest".contentEquals(fragment.userNameView.getText()));
        // A null topItems shows the view model dropped the signed-in listener's items.
        assertNull(fragment.viewModel.topItems.getValue());
        // the server no longer takes the old session
        assertFalse(server.store.refreshTokens.containsKey(refreshToken));
    }

    @Test
    public void logoutEmptiesTheLibrarysLists() throws Exception {
        // Seeds one liked episode on the server-side account, so the liked list has one row to
        // lose.
        server.store.account("listener@example.com").liked.add("e-s1");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent("com.zallenia.intent.action.open.LIKED")).setup();
        FragmentManager fragments = main.get().getSupportFragmentManager();
        LibraryFragment library = (LibraryFragment) fragments.findFragmentByTag(LibraryFragment.class.getName());
        // Index 4 of the library adapter's fragments is the liked-episodes page. Waiting for its
        // view means its RecyclerView exists before it is read.
        TestApp.await(() -> library.adapter != null && library.adapter.fragments.get(4).getView() != null);
        RecyclerView liked = ((LikedEpisodesFragment) library.adapter.fragments.get(4)).likedEpisodesList;
        TestApp.await(() -> rows(main.get(), liked) == 1);

        // newIntent delivers the action to the running activity instead of building a new one, so
        // the library and list captured above are the ones checked afterwards.
        main.newIntent(new Intent("com.zallenia.intent.action.open.PROFILE"));
        ProfileFragment profile = TestApp.screen(main.get(), ProfileFragment.class);
        TestApp.await(() -> "Lee Listener".contentEquals(profile.userNameView.getText()));
        profile.logInOutButton.performClick();
        TestApp.await(() -> !users.isLoggedIn());

        main.newIntent(new Intent("com.zallenia.intent.action.open.LIKED"));
        // After logout the same list must draw no episode rows, so the library's lists were
        // emptied.
        TestApp.await(() -> rows(main.get(), liked) == 0);
    }

    /** The drawn episode rows of a list. */
    private static int rows(AppCompatActivity activity, RecyclerView list) {
        // Layout runs first so the RecyclerView has attached children to count.
        TestApp.layOut(activity);
        int rows = 0;
        // Only children that contain the episode "more" button are counted. Any other child of the
        // list does not count.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.btn_item_episode_more) != null) rows++;
        }
        return rows;
    }
}
