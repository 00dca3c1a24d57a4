/*
 * Runs EpisodePresenter2 and EpisodesViewModel against a BackendServer started for the app, with a
 * fixed session for the seed listener. setUp clears the RetrofitClient, HeaderInterceptor and
 * AuthTokenInterceptor singletons before the first getInstance call, so that call builds a new
 * client rather than reusing one from an earlier test. tearDown clears them again, along with the
 * server's system property, so the next test starts from nothing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * The episode screen's and the episodes list's view models against the backend stand-in (their
 * fragments and menus are in ContentScreensTest): loading, paging.
 */
@RunWith(RobolectricTestRunner.class)
public class EpisodeScreensTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = new BackendServer();
        server.startForApp();
        RetrofitClient.instance = null;
        HeaderInterceptor.instance = null;
        AuthTokenInterceptor.instance = null;
        // The tokens come from the server's own store, so the requests carry credentials this
        // server accepts for the account.
        String[] tokens = server.store.issueTokens(server.store.account("listener@example.com"));
        // The session source is replaced by a fixed snapshot, so the client uses these two tokens
        // and the device id device-1 without any sign-in flow.
        RetrofitClient.getInstance().session = new SessionState() {
            @Override
            public Object get() {
                return new SessionSnapshot(tokens[0], tokens[1], "device-1");
            }
        };
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(BackendServer.PROPERTY);
        RetrofitClient.instance = null;
        HeaderInterceptor.instance = null;
        AuthTokenInterceptor.instance = null;
    }

    @Test
    public void episodeLoadsWithItsPodcastAndThemes() throws Exception {
        EpisodePresenter2 presenter = new EpisodePresenter2();
        presenter.load("e-s1");
        // The episode and its themes are published separately, so the wait needs both values
        // before the episode is read.
        TestApp.await(() -> presenter.episode.getValue() != null && presenter.themes.getValue() != null);
        Episode2 episode = presenter.episode.getValue();
        assertEquals("The Moon", episode.title);
        assertEquals("Under the Stars", episode.podcastTitle);
        // isSubscribed is false because setUp adds no subscription for this account.
        assertFalse(episode.isSubscribed);
    }

    @Test
    public void episodesListPagesAPodcastsAndASeriesEpisodes() throws Exception {
        EpisodesViewModel podcast = new EpisodesViewModel();
        podcast.start(EpisodesViewModel.BELONG_PODCAST, "p-morning");
        TestApp.await(() -> podcast.episodes.getValue() != null);
        // The podcast has two episodes, fewer than a page, so end is already true after the first
        // request.
        assertEquals(2, podcast.episodes.getValue().size());
        assertTrue(podcast.end.getValue());
        assertNotNull(server.last("GET", "podcasts/p-morning/episodes"));

        EpisodesViewModel series = new EpisodesViewModel();
        series.start(EpisodesViewModel.BELONG_SERIES, "s-space");
        TestApp.await(() -> series.episodes.getValue() != null);
        // Only the first row is checked: for the series, the list starts with e-s1.
        assertEquals("e-s1", series.episodes.getValue().get(0).episodeId);
    }
}
