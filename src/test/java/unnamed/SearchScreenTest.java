/*
 * Exercises the search fragment against the local backend with a signed-in listener. submit types
 * a query and fires the search editor action directly. It then waits until both podcast and
 * episode results are loaded and returns the podcast results page from the fragment's child
 * fragments. The tests read the results pages, the category tabs, the past-queries list and the
 * duration filter dialog, and check each against the query parameters the server recorded. setUp
 * and tearDown start and stop the server through TestApp for every test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zallenia.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.BackendServer;

/** The search screen: a query shows the matching podcasts in its results page; no match shows the empty view; the
 * duration filter. */
@RunWith(RobolectricTestRunner.class)
public class SearchScreenTest {
    private BackendServer server;
    private SearchFragment search;
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        server = TestApp.start();
        TestApp.signIn(server);
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        search = new SearchFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, search).commitNow();
    }

    @After
    public void tearDown() {
        TestApp.stop(server);
    }

    private ResultPodcastsFragment submit(String query) throws InterruptedException {
        search.searchInput.setText(query);
        // Calling onEditorAction with IME_ACTION_SEARCH does what the keyboard's search key would,
        // with no input method involved.
        search.onEditorAction(search.searchInput, EditorInfo.IME_ACTION_SEARCH, null);
        // Layout runs before and after the wait, so the result pages and their rows exist when the
        // page is looked up.
        TestApp.layOut(activity);
        TestApp.await(() -> search.viewModel.podcastResults.getValue() != null
                && search.viewModel.episodeResults.getValue() != null);
        TestApp.layOut(activity);
        // The pages are child fragments of the search fragment. The first ResultPodcastsFragment
        // found is returned, and if there is none the test fails with a clear message.
        for (Fragment page : search.getChildFragmentManager().getFragments()) {
            if (page instanceof ResultPodcastsFragment) return (ResultPodcastsFragment) page;
        }
        throw new AssertionError("no podcast results page");
    }

    @Test
    public void aQueryShowsTheMatchingPodcasts() throws Exception {
        ResultPodcastsFragment page = submit("stars");

        assertEquals(View.VISIBLE, search.resultsPager.getVisibility());
        // Reads the row data from the adapter rather than the drawn views. The query "stars" must
        // match the podcast with id p-stars.
        PodcastModel2 found = (PodcastModel2) ((com.zallenia.general.podcast.list.PodcastListAdapter)
                page.podcastsList.getAdapter()).getData().get(0);
        assertEquals("p-stars", found.id);
        // The query text is sent unchanged as the query parameter of the podcasts request.
        assertEquals("stars", server.last("GET", "podcasts").query.get("query"));
        // the query is kept for the past-queries list
        TestApp.await(() -> search.viewModel.searchSuggestions.getValue() != null
                && search.viewModel.searchSuggestions.getValue().contains("stars"));
    }

    @Test
    public void theResultsHaveTheirTabsAndAPastQueryShowsOnFocusAndSearchesAgain() throws Exception {
        submit("stars");
        assertEquals(2, search.categoryTabs.getTabCount());
        assertEquals("Podcasts", search.categoryTabs.getTabAt(0).getText().toString());
        assertEquals("Episodes", search.categoryTabs.getTabAt(1).getText().toString());
        // A positive width shows the second tab was laid out, not only added.
        assertTrue(search.categoryTabs.getTabAt(1).view.getWidth() > 0);
        submit("moon");
        // Two different queries give two stored suggestions.
        TestApp.await(() -> search.viewModel.searchSuggestions.getValue().size() == 2);

        // focusing the field shows the past queries, newest first; tapping one searches it
        search.searchInput.requestFocus();
        TestApp.layOut(activity);
        // Newest first: moon, submitted second, comes before stars.
        assertEquals(List.of("moon", "stars"), TestApp.rowTexts(search.latestQueriesList, 0));
        // Position 1 is stars. Clicking it fills the field and searches again, which the server
        // log shows as a new podcasts request for stars.
        search.latestQueriesList.getLayoutManager().findViewByPosition(1).performClick();
        TestApp.await(() -> "stars".equals(server.last("GET", "podcasts").query.get("query")));
        assertEquals("stars", search.searchInput.getText().toString());
        assertEquals(View.VISIBLE, search.resultsPager.getVisibility());
    }

    @Test
    public void aQueryWithoutMatchShowsNoResults() throws Exception {
        ResultPodcastsFragment page = submit("zebra crossing");

        assertTrue(search.viewModel.podcastResults.getValue().isEmpty());
        assertTrue(search.viewModel.episodeResults.getValue().isEmpty());
        // With empty results, the one adapter item is the empty-view row, not a podcast.
        assertEquals(1, page.podcastsList.getAdapter().getItemCount()); // the empty view
    }

    @Test
    public void theFifteenMinuteFilterDropsLongerEpisodes() throws Exception {
        search.filterButton.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 of the filter dialog's list is the up-to-15-minutes option. The positive button
        // applies it before any query is submitted.
        dialog.getListView().performItemClick(dialog.getListView().getChildAt(1), 1, 1); // up to 15 minutes
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        submit("the");
        EpisodeListFragment page = null;
        for (Fragment f : search.getChildFragmentManager().getFragments()) {
            if (f instanceof EpisodeListFragment) page = (EpisodeListFragment) f;
        }
        RecyclerView list = page.episodesList;
        TestApp.await(() -> !TestApp.rowTexts(list, R.id.tv_item_episode_duration).isEmpty());

        // The filter reaches the server as a duration of 900000 ms, that is 15 × 60 × 1000.
        assertEquals("900000", server.last("GET", "episodes").query.get("duration"));
        // "The first cities" (20 min) is longer than the filter
        assertEquals(List.of("Rain in the north", "The Moon"), TestApp.rowTexts(list, R.id.tv_item_episode_episode_title));
        // Titles and durations are read from the same rows, so the two lists line up: the 2-minute
        // episode first, then the 10-minute one.
        assertEquals(List.of("2 min", "10 min"), TestApp.rowTexts(list, R.id.tv_item_episode_duration));
    }
}
