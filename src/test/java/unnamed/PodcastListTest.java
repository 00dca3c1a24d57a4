/*
 * Opens PodcastListFragment in a bare activity with one BELONG_TYPE argument and checks what it
 * does with it. With 8152 it shows the signed-in account's subscriptions fetched from the local
 * backend. With another value it is refused with an IllegalArgumentException. TestApp starts and
 * stops the backend around each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zallenia.general.podcast.list.PodcastListAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** The subscribed podcasts list (open.PODCASTS with BELONG_TYPE 8152, the Feed's "see all"). */
@RunWith(RobolectricTestRunner.class)
public class PodcastListTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestApp.start();
    }

    @After
    public void tearDown() {
        TestApp.stop(server);
    }

    /**
     * commitNow runs the transaction synchronously, so the fragment's view and adapter exist when
     * open returns, and an exception from its setup is thrown inside this call, where assertThrows
     * can catch it.
     */
    private PodcastListFragment open(int belongType) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PodcastListFragment fragment = new PodcastListFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("app.intent.extra.BELONG_TYPE", belongType);
        fragment.setArguments(arguments);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void signedInListenerSeesTheirSubscriptions() throws Exception {
        TestApp.signIn(server);
        // The subscriptions are added after sign-in and before the fragment opens, so the list it
        // loads can already hold both.
        server.store.account("listener@example.com").subscribed.add("p-past");
        server.store.account("listener@example.com").subscribed.add("p-morning");

        PodcastListFragment fragment = open(8152);
        PodcastListAdapter adapter = (PodcastListAdapter) fragment.podcastsRecyclerView.getAdapter();
        TestApp.await(() -> adapter.getData().size() == 2);

        List<String> ids = new ArrayList<>();
        for (Object podcast : adapter.getData()) {
            ids.add(((PodcastModel2) podcast).id);
        }
        // The expected order is not the order in which the podcasts were added, so the order the
        // list receives is checked as well.
        assertEquals(List.of("p-morning", "p-past"), ids);
    }

    @Test
    public void anotherKindOfListIsRefused() {
        assertThrows(IllegalArgumentException.class, () -> open(1));
    }
}
