/*
 * Exercises the app's Retrofit services, built by RetrofitClient.getInstance, against a
 * BackendServer whose store the tests read and change directly. setUp starts the server for the
 * app and clears the RetrofitClient, HeaderInterceptor and AuthTokenInterceptor singletons before
 * building the client, and tearDown stops the server and clears them again. signIn issues tokens
 * from the store and installs a session that returns them. Each test then compares what the
 * service call returned with what the server recorded as received: method, path, headers and body.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import com.zallenia.data.network.retrofit.service.EpisodeService;
import com.zallenia.data.network.retrofit.service.PodcastService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;

/**
 * The app's Retrofit services, as RetrofitClient builds them, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendCallsTest {

    private BackendServer server;
    private RetrofitClient client;

    @Before
    public void setUp() {
        server = new BackendServer();
        server.startForApp();
        // Nulling the instance fields before getInstance forces a new client and new interceptors.
        // Otherwise a client left by an earlier test would be reused, with whatever server setting
        // and session it was built with.
        RetrofitClient.instance = null;
        HeaderInterceptor.instance = null;
        AuthTokenInterceptor.instance = null;
        client = RetrofitClient.getInstance();
    }

    @After
    public void tearDown() {
        server.stop();
        // Clears the system property named by BackendServer.PROPERTY, so no later test reads this
        // run's value.
        System.clearProperty(BackendServer.PROPERTY);
        RetrofitClient.instance = null;
        HeaderInterceptor.instance = null;
        AuthTokenInterceptor.instance = null;
    }

    /** Signs the client in as the seed's listener: the session UserRepository would set. */
    private String[] signIn() {
        // issueTokens returns the access token at index 0 and the refresh token at index 1. The
        // tests rely on this: tokens[0] is matched against the Authorization header, and tokens[1]
        // against the refresh body's refreshToken.
        String[] tokens = server.store.issueTokens(server.store.account("listener@example.com"));
        // The session always yields the same snapshot. Its "device-1" shows up later as the
        // request's userIdentifier and as the refresh body's deviceToken.
        client.session = new SessionState() {
            @Override
            public Object get() {
                return new SessionSnapshot(tokens[0], tokens[1], "device-1");
            }
        };
        return tokens;
    }

    @Test
    public void readsEpisodesWithTheirPodcastWithoutASession() throws IOException {
        List<EpisodeWithPodcastEntity> episodes =
                client.retrofit.create(EpisodeService.class).getEpisodesByIds("e-s1,e-m1").execute().body();

        // The ids travel comma-joined in one call. The asserts expect the Markets open higher
        // episode first and the Under the Stars episode, whose audio path names e-s1, second.
        assertEquals(2, episodes.size());
        assertEquals("Markets open higher", episodes.get(0).title);
        assertEquals("Under the Stars", episodes.get(1).podcast.title);
        assertTrue(episodes.get(1).audioUrl.endsWith("/media/audio/e-s1.wav"));
        BackendServer.Received request = server.last("GET", "episodes");
        // No session was set, so the request must carry no Authorization header, while the
        // User-Agent header is still added.
        assertNull(request.authorization);
        assertTrue(request.userAgent.startsWith("Elision"));
    }

    @Test
    public void subscribingSendsTheSessionTokenAndChangesTheBackend() throws IOException {
        String[] tokens = signIn();

        PodcastEntity podcast = client.retrofit.create(PodcastService.class).subscribeToPodcast("p-past").execute().body();

        // The change is checked on both sides: the returned entity and the account in the server's
        // store.
        assertTrue(podcast.isSubscribed);
        assertTrue(server.store.account("listener@example.com").subscribed.contains("p-past"));
        BackendServer.Received request = server.last("POST", "podcasts/p-past/subscribe");
        assertEquals(tokens[0], request.authorization);
        assertEquals("device-1", request.userIdentifier);
    }

    @Test
    public void anExpiredTokenIsRefreshedAndTheRequestRetried() throws IOException {
        String[] tokens = signIn();
        // Makes the store refuse the access token signIn handed out, so the first like is rejected
        // and the client must refresh.
        server.store.expireAccessTokens();

        EpisodeWithPodcastEntity episode = client.retrofit.create(EpisodeService.class).likeEpisode("e-s1").execute().body();

        assertTrue(episode.isLiked);
        List<String> paths = new ArrayList<>();
        for (BackendServer.Received r : server.received) paths.add(r.method + " " + r.path);
        // The exact sequence is required: the refused like, one PUT auth/token, then the retried
        // like. A second refresh or a missing retry would change this list.
        assertEquals(List.of("POST episodes/e-s1/like", "PUT auth/token", "POST episodes/e-s1/like"), paths);
        BackendServer.Received refresh = server.received.get(1);
        assertEquals(tokens[1], refresh.body.getAsJsonObject().get("refreshToken").getAsString());
        assertEquals("device-1", refresh.body.getAsJsonObject().get("deviceToken").getAsString());
        // The retry must carry the newly issued access token, not the expired one.
        assertNotEquals(tokens[0], server.received.get(2).authorization);
    }

    @Test
    public void aRejectedRefreshLeavesTheRequestUnauthorized() throws IOException {
        signIn();
        server.store.expireAccessTokens();
        // With no refresh tokens left in the store, the PUT auth/token is refused as well.
        server.store.refreshTokens.clear();

        Response<EpisodeWithPodcastEntity> response = client.retrofit.create(EpisodeService.class).likeEpisode("e-s1").execute();

        // The 401 reaches the caller after a single refresh attempt, and the store never records
        // the like.
        assertEquals(401, response.code());
        assertEquals("PUT auth/token", server.received.get(1).method + " " + server.received.get(1).path);
        assertFalse(server.store.account("listener@example.com").liked.contains("e-s1"));
    }
}
