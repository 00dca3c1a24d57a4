/*
 * Builds an AppContainer over the application context and saves tokens that the BackendServer
 * issues for the seed listener. It then reads four paginators from the container's LibraryPagers:
 * liked, history, bookmarks and saved series. Each test writes straight into the listener's
 * profile in the server's store, then reads the list its paginator publishes.
 * LibraryPagers.sInstance is cleared before and after each test, so a pager from another test is
 * never reused.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.Store;

/** The library pages' lists show what the backend stand-in holds for the signed-in listener. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPagesTest {
    private BackendServer server;
    private Store.Profile me;
    private LibraryPagers pagers;

    @Before
    public void setUp() {
        server = AppHost.startBackend();
        LibraryPagers.sInstance = null;
        Context context = RuntimeEnvironment.getApplication();
        AppContainer container = new AppContainer(new AppModule(context), new RepositoryFactory(context),
                new RepositoryProvider(), new TrackerHolder(context));
        // Signed in as the seed's listener, as the sign-in screens store the session.
        me = server.store.account("listener@example.com");
        String[] tokens = server.store.issueTokens(me);
        // The tokens are saved before the pagers are taken from the container, as after a sign-in.
        container.getUserRepository().saveAuthToken(new AuthTokens(tokens[0], tokens[1]));
        pagers = container.getLibraryPagers();
    }

    @After
    public void tearDown() {
        LibraryPagers.sInstance = null;
        AppHost.stopBackend(server);
    }

    /** Registers the list and waits until it shows count items. */
    private static <T> List<T> shown(Paginator<T> paginator, int count) throws InterruptedException {
        List<List<T>> seen = new ArrayList<>();
        // Every published list is kept; the observer is attached before register, so nothing
        // published on registering is missed.
        paginator.items.observeForever(seen::add);
        paginator.register();
        // Only the latest list counts, because earlier ones may be null or still short while the
        // page loads.
        TestApp.await(() -> !seen.isEmpty() && seen.get(seen.size() - 1) != null && seen.get(seen.size() - 1).size() == count);
        return seen.get(seen.size() - 1);
    }

    @Test
    public void likedPageListsTheListenersLikesNewestFirst() throws Exception {
        me.liked.add("e-m1");
        me.liked.add("e-s1");
        List<Episode2> liked = shown(pagers.likedEpisodesPaginator, 2);
        // e-s1 was liked after e-m1, so it comes first.
        assertEquals("e-s1", liked.get(0).episodeId);
        assertEquals("e-m1", liked.get(1).episodeId);
        assertTrue(liked.get(0).isLiked);
    }

    @Test
    public void historyPageKeepsTheServersOrder() throws Exception {
        // e-m2 has the larger history value, 2 against 1, and the server lists it first.
        me.history.put("e-p1", 1L);
        me.history.put("e-m2", 2L);
        List<Episode2> history = shown(pagers.historyPaginator, 2);
        assertEquals("e-m2", history.get(0).episodeId);
        assertEquals("e-p1", history.get(1).episodeId);
    }

    @Test
    public void bookmarksPageListsBookmarkedThemesWithTheirEpisode() throws Exception {
        me.bookmarks.put("t-moon-1", System.currentTimeMillis());
        List<Bookmark> bookmarks = shown(pagers.bookmarksPaginator, 1);
        assertEquals("t-moon-1", bookmarks.get(0).id);
        // Besides its own id, each bookmark carries the titles of its episode and its podcast.
        assertTrue(bookmarks.get(0).episodeTitle != null && bookmarks.get(0).podcastTitle != null);
    }

    @Test
    public void savedSeriesPageListsTheSavedSeries() throws Exception {
        me.savedSeries.put("s-old", 1L);
        List<ChangeResult> series = shown(pagers.seriesPaginator, 1);
        assertEquals("s-old", series.get(0).id);
        // The saved flag is set on each listed series.
        assertTrue(series.get(0).isSaved);
    }
}
