/*
 * Drives the library screen against a BackendServer, using either a LibraryFragment added to a
 * themed AppCompatActivity through open or the one MainActivity shows for an open action. setUp
 * replaces AppHelper.sharedInstance with a fresh AppContainer, so the user repository and pagers
 * the screens read belong to this test. signIn then stores the seed listener's tokens and account
 * in that repository. Data is placed by writing straight into the listener's profile in the
 * server's store. Results are checked both in the rows of the pages and in that profile; pages 0,
 * 2 and 4 are bookmarks, queue and liked.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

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
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.Store;

/** The library screen of a signed-in listener: its pages show, and change, what the backend holds. */
@RunWith(RobolectricTestRunner.class)
public class LibraryScreenTest {
    private BackendServer server;
    private Store.Profile me;
    private LibraryFragment library;

    @Before
    public void setUp() {
        server = AppHost.startBackend();
        LibraryPagers.sInstance = null;
        Context context = RuntimeEnvironment.getApplication();
        // Replaced before any screen is built, so every screen built later in the test sees this
        // container.
        AppHelper.sharedInstance = new AppContainer(new AppModule(context), new RepositoryFactory(context),
                new RepositoryProvider(), new TrackerHolder(context));
        me = server.store.account("listener@example.com");
    }

    /** The seed's listener signs in: the session and account the sign-in screens store. */
    private void signIn() {
        UserRepository users = AppHelper.sharedInstance.getUserRepository();
        String[] tokens = server.store.issueTokens(me);
        users.saveAuthToken(new AuthTokens(tokens[0], tokens[1]));
        // The first and last names, Lee and Listener, are what the library header later shows as
        // Lee Listener.
        users.saveAccount(new Account(me.id, true, null, "Lee", "Listener", me.email, null));
    }

    @After
    public void tearDown() {
        LibraryPagers.sInstance = null;
        AppHost.stopBackend(server);
    }

    /** Opens the library on the section of the action, as MainActivity does. */
    private <T extends Fragment> T open(String action, int page) throws InterruptedException {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup because AppCompat views need an AppCompat theme when the
        // content is inflated.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        library = new LibraryFragment();
        // initialAction is set before the fragment is committed, so the fragment already has it
        // when it is created.
        library.initialAction = action;
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, library).commitNow();
        // Waits until the pager sits on the page and that page's view exists; the unchecked cast
        // on return relies on the caller naming the right fragment class for the page.
        TestApp.await(() -> library.adapter != null && library.viewPager.getCurrentItem() == page
                && library.adapter.fragments.get(page).getView() != null);
        return (T) library.adapter.fragments.get(page);
    }

    @Test
    public void pagesLoadAgainWhenTheListenerSignsIn() throws Exception {
        me.queue.add("e-m1");
        me.savedSeries.put("s-old", 1L);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent("com.zallenia.intent.action.open.QUEUE")).setup().get();
        LibraryFragment library = (LibraryFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(LibraryFragment.class.getName());
        // While signed out, the profile button is gone, and both the queue and the series have
        // already been requested once.
        TestApp.await(() -> library.profileButton.getVisibility() == View.GONE
                && server.last("GET", "users/me/queue") != null && server.last("GET", "users/me/series") != null);
        QueueFragment queue = (QueueFragment) library.adapter.fragments.get(2);

        // Signing in after the screen is up, so the pages must load again by themselves.
        signIn();

        TestApp.await(() -> {
            TestApp.layOut(activity);
            // The row must be an episode row showing the queued e-m1's title.
            return queue.list.getChildCount() == 1 && queue.list.getChildAt(0).findViewById(R.id.tv_item_episode_episode_title) != null
                    && "Markets open higher".equals(DiscoverTest.title(queue.list.getChildAt(0)));
        });
        // The series page's repeated request must carry the new session's authorization.
        TestApp.await(() -> server.last("GET", "users/me/series").authorization != null);

        // Queued from Discover, The Moon shows when the Library is shown again from the bottom bar.
        activity.findViewById(R.id.btn_bn_discover).performClick();
        // The wait is on the server's profile, so the add has reached the backend before the
        // library is shown again.
        DiscoverTest.choose(DiscoverTest.moonRow(activity), R.id.popup_episode_add_to_queue);
        TestApp.await(() -> me.queue.contains("e-s1"));
        activity.findViewById(R.id.btn_bn_library).performClick();
        // The newly queued episode shows above the earlier one.
        awaitQueueRows(activity, queue, List.of("The Moon", "Markets open higher"));

        // Queued from its podcast's list while another page is on screen, Mars shows when Play next is chosen.
        library.viewPager.setCurrentItem(1, false);
        DiscoverTest.choose(DiscoverTest.podcastRow(activity, "p-stars", "Mars"), R.id.popup_episode_add_to_queue);
        TestApp.await(() -> me.queue.contains("e-s2"));
        activity.findViewById(R.id.btn_bn_library).performClick();
        library.viewPager.setCurrentItem(2, false);
        // Each add goes to the front: Mars, then The Moon, then Markets open higher.
        awaitQueueRows(activity, queue, List.of("Mars", "The Moon", "Markets open higher"));

        // Put first from its episode screen, opened from its row, Markets open higher leads the page after Back.
        queue.list.getChildAt(2).performClick();
        // Tapping the row starts an activity; that intent is handed back to the same MainActivity
        // through onNewIntent, which shows the episode screen.
        activity.onNewIntent(Shadows.shadowOf(activity).getNextStartedActivity());
        EpisodeFragment episode = TestApp.screen(activity, EpisodeFragment.class);
        // The menu is opened only once the episode and its view's tag are set.
        TestApp.await(() -> episode.episode != null && episode.episodeView.getTag() != null);
        episode.moreButton.performClick();
        // Play next is run on the latest popup menu's item, as a tap on it would.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.popup_episode_play_next, 0);
        // Play next moves e-m1 to the head of the server's queue.
        TestApp.await(() -> "e-m1".equals(me.queue.get(0)));
        // Back returns to the library, which must show the new order with no reload by the test.
        activity.onBackPressed();
        awaitQueueRows(activity, queue, List.of("Markets open higher", "Mars", "The Moon"));
    }

    /**
     * Lays out on each poll, since rows exist only after layout, and compares the full list of row
     * titles in order, so extra or misordered rows keep it waiting.
     */
    private static void awaitQueueRows(MainActivity activity, QueueFragment queue, List<String> titles) throws InterruptedException {
        TestApp.await(() -> {
            TestApp.layOut(activity);
            return TestApp.rowTexts(queue.list, R.id.tv_item_episode_episode_title).equals(titles);
        });
    }

    @Test
    public void aThemeBookmarkedLaterShowsOnTheBookmarksPage() throws Exception {
        signIn();
        // This bookmark is placed before the screen opens; its row title is Milestones.
        me.bookmarks.put("t-rome-1", System.currentTimeMillis());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent("com.zallenia.intent.action.open.BOOKMARKS")).setup();
        LibraryFragment library = (LibraryFragment) main.get().getSupportFragmentManager()
                .findFragmentByTag(LibraryFragment.class.getName());
        // Page 0 is the bookmarks page.
        TestApp.await(() -> library.adapter != null && library.adapter.fragments.get(0).getView() != null);
        BookmarksFragment bookmarks = (BookmarksFragment) library.adapter.fragments.get(0);
        TestApp.await(() -> {
            TestApp.layOut(main.get());
            return TestApp.rowTexts(bookmarks.list, R.id.tv_item_bookmark_title).equals(List.of("Milestones"));
        });

        // The EPISODE action opens e-s1's screen in the same activity.
        main.newIntent(new Intent("com.zallenia.intent.action.open.EPISODE").putExtra("app.intent.extra.EPISODE_ID", "e-s1"));
        EpisodeFragment episode = TestApp.screen(main.get(), EpisodeFragment.class);
        TestApp.await(() -> {
            TestApp.layOut(main.get());
            return episode.themesList.getLayoutManager() != null && episode.themesList.getLayoutManager().findViewByPosition(0) != null;
        });
        // The bookmark button of the first theme row, t-moon-1, is pressed.
        episode.themesList.getLayoutManager().findViewByPosition(0).findViewById(R.id.btn_item_episode_theme_bookmark).performClick();
        TestApp.await(() -> me.bookmarks.containsKey("t-moon-1"));

        // Reopening the bookmarks section must make the same page fetch again; the newer bookmark,
        // Phases, shows first.
        main.newIntent(new Intent("com.zallenia.intent.action.open.BOOKMARKS"));
        TestApp.await(() -> {
            TestApp.layOut(main.get());
            return TestApp.rowTexts(bookmarks.list, R.id.tv_item_bookmark_title).equals(List.of("Phases", "Milestones"));
        });
    }

    @Test
    public void likedSectionShowsTheListenersLikes() throws Exception {
        signIn();
        me.liked.add("e-m1");
        me.liked.add("e-s1");
        LikedEpisodesFragment liked = open("com.zallenia.intent.action.open.LIKED", 4);
        // The library has six pages.
        assertEquals(6, library.adapter.getCount());
        // The header joins the saved account's first and last names.
        TestApp.await(() -> "Lee Listener".contentEquals(library.userNameText.getText()));
        assertEquals(View.GONE, library.signInButton.getVisibility());
        // Waits for both likes; e-s1, liked last, is expected first.
        TestApp.await(() -> liked.likedEpisodesList.getAdapter().getItemCount() >= 2);
        assertEquals("e-s1", ((Episode2) ((com.zallenia.general.episode.list.EpisodeListAdapter)
                liked.likedEpisodesList.getAdapter()).getData().get(0)).episodeId);
    }

    @Test
    public void clearingTheQueueEmptiesItOnTheServer() throws Exception {
        signIn();
        me.queue.add("e-m1");
        me.queue.add("e-p2");
        QueueFragment queue = open("com.zallenia.intent.action.open.QUEUE", 2);
        TestApp.await(() -> queue.adapter.getData().size() == 2);

        // One press clears the whole queue.
        queue.clearButton.performClick();

        TestApp.await(() -> queue.adapter.getData().isEmpty());
        // This is asserted without a wait: by the time the page is empty, the server's queue must
        // already be empty.
        assertTrue(me.queue.isEmpty());
    }

    @Test
    public void removingABookmarkTakesItOffThePageAndTheServer() throws Exception {
        signIn();
        me.bookmarks.put("t-moon-1", System.currentTimeMillis());
        // t-rome-1 is one millisecond newer, so it lists first and t-moon-1 second.
        me.bookmarks.put("t-rome-1", System.currentTimeMillis() + 1);
        BookmarksFragment bookmarks = open("com.zallenia.intent.action.open.BOOKMARKS", 0);
        TestApp.await(() -> bookmarks.adapter.getData().size() == 2);
        Bookmark moon = (Bookmark) bookmarks.adapter.getData().get(1);
        assertEquals("t-moon-1", moon.id);

        // A detached view is passed to the adapter's click handler in place of a row's button. It
        // carries the remove button's id and the bookmark as its R.id.item tag.
        View remove = new View(bookmarks.requireContext());
        remove.setId(R.id.btn_item_bookmark_remove);
        remove.setTag(R.id.item, moon);
        bookmarks.adapter.onClick(remove);

        // The row leaves the page first; the removal on the server is awaited separately.
        TestApp.await(() -> bookmarks.adapter.getData().size() == 1);
        assertEquals("t-rome-1", ((Bookmark) bookmarks.adapter.getData().get(0)).id);
        TestApp.await(() -> !me.bookmarks.containsKey("t-moon-1"));
    }
}
