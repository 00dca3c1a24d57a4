/*
 * Builds a randomly ordered list of cover image URLs and publishes it through the covers host. Two
 * fixed tables map ids to cover URLs. The constructor reads a podcast or series id from the
 * arguments and sets sourceMode from it. It removes that id's own cover from the matching table,
 * shuffles the rest and reserves slot 0 with null. It then registers an observer on the
 * repository's live data for that id, passing it the same list, and asks the repository to fetch
 * the item. Without a usable id it shuffles the series covers and adds no null slot.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * View-Model, готовящая перемешанный список обложек подкастов или серий.
 */
public class CoverShuffleViewModel extends BaseViewModel {
    // Instance fields
    public final Map<String, String> podcastImages = new TreeMap<String, String>() {{
        // Maps podcast ids to cover URLs. A TreeMap iterates in key order, but the shuffle below
        // discards that order. Each instance builds its own map, so removing an entry affects only
        // this view-model.
        put("877c2dbb-80f3-4a58-bcab-6ba83497ed63", "https://media.example/podcasts/877c2dbb-80f3-4a58-bcab-6ba83497ed63/image/09vma726rwx86d1nmb44jc5.jpg");
        put("3f374814-97e5-49d2-88f1-3b50d1808806", "https://media.example/podcasts/3f374814-97e5-49d2-88f1-3b50d1808806/image/palfqgcmyp90wbwirjnv39h.jpg");
        put("0cf2aeb2-95d3-44f7-bebc-21ad6f38d60e", "https://media.example/podcasts/0cf2aeb2-95d3-44f7-bebc-21ad6f38d60e/image/ck2dps3w0q53femgxoa1ct.jpg");
        put("77bdb656-5125-4b5c-b07c-0fcab3320aa5", "https://media.example/podcasts/77bdb656-5125-4b5c-b07c-0fcab3320aa5/image/21aoj2m24nycws84he1j0v.jpg");
        put("8519dbb5-5d62-4c4f-bc74-60040f467cc3", "https://media.example/podcasts/8519dbb5-5d62-4c4f-bc74-60040f467cc3/image/khnokirg7j9llnf400noc.jpg");
        put("08149f76-af0c-4738-a508-ada9dd1b22c4", "https://media.example/podcasts/08149f76-af0c-4738-a508-ada9dd1b22c4/image/what-it-takes-podcast.jpg");
        put("2bcdee34-47a9-4349-9198-a957548db3c0", "https://media.example/podcasts/2bcdee34-47a9-4349-9198-a957548db3c0/image/ongoing-history-of-new-music-podcast.jpg");
        put("a857aea2-26cb-4698-be15-9885da9f7809", "https://media.example/podcasts/a857aea2-26cb-4698-be15-9885da9f7809/image/dv8j7jz80heeb2kug8a20a.png");
        put("a9c19193-4ad1-45cb-8e7a-f04ae92aa2ab", "https://media.example/podcasts/a9c19193-4ad1-45cb-8e7a-f04ae92aa2ab/image/money-girl-podcast.jpg");
        put("0ae9c581-e1de-4182-bc2b-f30bb459895a", "https://media.example/podcasts/0ae9c581-e1de-4182-bc2b-f30bb459895a/image/artificial-intelligence-podcast.jpg");
        put("53690702-f783-428b-a182-499fb9464288", "https://media.example/podcasts/53690702-f783-428b-a182-499fb9464288/image/cinema-speak-podcast.jpg");
        put("8830fe97-f1b9-4930-84e0-f84d4b444652", "https://media.example/podcasts/8830fe97-f1b9-4930-84e0-f84d4b444652/image/1jqsq3d28rzwrkhsqw8ttq.png");
        put("38a12052-cd75-4915-be3d-f42f4e09bf4f", "https://media.example/podcasts/38a12052-cd75-4915-be3d-f42f4e09bf4f/image/k4yijw38pqkw5f271y3b8.jpg");
        put("5d560f8a-e0e6-4e3c-aedf-994957cdc3e6", "https://media.example/podcasts/5d560f8a-e0e6-4e3c-aedf-994957cdc3e6/image/4g93zobr7e2h980e16qs2j.jpg");
    }};

    /**
     * Maps series ids to cover URLs. This table serves both series mode and the fallback mode 0.
     */
    public final Map<String, String> seriesImages = new TreeMap<String, String>() {{
        put("a7a08cb6-c4fa-493a-a08a-12796c59a8c1", "https://media.example/series/image/this-is-startup-small.jpg");
        put("a7a08cb6-c4fa-493a-a08a-12796c59a8c2", "https://media.example/series/image/boost-business-small.jpg");
        put("a7a08cb6-c4fa-493a-a08a-12796c59a8c0", "https://media.example/series/image/sex-edu-small.jpg");
        put("a7a08cb6-c4fa-493a-a08a-12796c59a8c3", "https://media.example/series/image/stress-resilience-small.jpg");
        put("a7a08cb6-c4fa-493a-a08a-12796c59a8c4", "https://media.example/series/image/connected-relationships-small.jpg");
        put("a7a08cb6-c4fa-493a-a08a-12796c59a8c5", "https://media.example/series/image/scariest-horror-stories-small.jpg");
        put("1ba1924e-148d-4bf8-b645-ab98045c89b4", "https://media.example/series/image/l8et5yjpmcxer0can97q.jpg");
        put("1de7bc7f-273d-40c9-874b-c4d976fb69ce", "https://media.example/series/image/sf0qvi519m1gfsqm9pfqi.jpg");
        put("320f6517-d1d2-40b2-a438-ef62192378e0", "https://media.example/series/image/zo3crtptuvfwculrbf5l49.jpg");
        put("ed835c6d-5211-427d-8976-8d8c73ecac3a", "https://media.example/series/image/exbfqa6aytj9wo536ydcub.jpg");
        put("aaaa0000-aaaa-0000-0003-000000000000", "https://media.example/series/image/your-career-grow-small.jpg");
        put("aaaa0000-aaaa-0000-0004-000000000000", "https://media.example/series/image/lose-your-weight-small.jpg");
        put("aaaa0000-aaaa-0000-0005-000000000000", "https://media.example/series/image/increase-your-productivity-small.jpg");
        put("aaaa0000-aaaa-0000-0002-000000000000", "https://media.example/series/image/wake-up-your-sexuality-small.jpg");
        put("a7a08cb6-c4fa-493a-a08a-12796c59a8c9", "https://media.example/series/image/things-you-should-know-small.jpg");
        put("aaaa0000-aaaa-0000-0000-000000000000", "https://media.example/series/image/laugh-out-loud-small.jpg");
        put("aaaa0000-aaaa-0000-0001-000000000000", "https://media.example/series/image/think-as-billionaire-small.jpg");
        put("a7a08cb6-c4fa-493a-a08a-12796c59a8c7", "https://media.example/series/image/very-true-crime-stories-small.jpg");
        put("a7a08cb6-c4fa-493a-a08a-12796c59a8c8", "https://media.example/series/image/live-happier-life-small.jpg");
        put("a7a08cb6-c4fa-493a-a08a-12796c59a8c6", "https://media.example/series/image/nutrition-basics-small.jpg");
    }};

    /**
     * 0 means no usable id was given, 1 means a podcast and 2 means a series. The value decides
     * which table is shuffled and whether slot 0 is reserved.
     */
    public int sourceMode;
    public final ListHost<List<String>> covers;

    /**
     * Both flags start false, and the constructor never changes them.
     */
    public boolean isInitialized, isDone;

    public CoverShuffleViewModel(@Nullable Bundle arguments) {
        sourceMode = 0;

        covers = new ListHost<>();
        isInitialized = false;
        isDone = false;

        List<String> coversList;
        if (arguments != null) {
            if (arguments.containsKey("app.intent.extra.PODCAST_ID")
                    || arguments.containsKey("app.intent.extra.SERIES_ID")) {
                String podcastId = arguments.getString("app.intent.extra.PODCAST_ID");
                String seriesId = arguments.getString("app.intent.extra.SERIES_ID");
                // The podcast id is checked first, so when both ids pass, the series id is
                // ignored. If isEmptyText rejects both ids, sourceMode stays 0 and the fallback
                // below runs.
                if (!ValidationUtils.isEmptyText(podcastId)) {
                    sourceMode = 1;
                    PodcastRepository repository = AppHelper.sharedInstance.getPodcastRepository();
                    // Removing the podcast's own cover keeps it out of the shuffle. With 14
                    // entries, a listed id leaves 13 URLs, and the null at index 0 brings the list
                    // to 14 elements. An id that is not in the table leaves all 14 URLs and gives
                    // 15 elements.
                    podcastImages.remove(podcastId);
                    coversList = new ArrayList<>(podcastImages.values());
                    Collections.shuffle(coversList);
                    // первая позиция остаётся пустой
                    coversList.add(0, null);
                    // covers already holds the shuffled list before the repository is asked for
                    // data.
                    covers.setValue(coversList);
                    PodcastRepositoryImpl podcastRepository = (PodcastRepositoryImpl) repository;
                    // The observer gets this view-model and the same coversList reference that was
                    // just set on covers. The source is registered before fetchPodcast starts the
                    // fetch.
                    covers.addSource(podcastRepository.getPodcastLive(podcastId), new PodcastCoverObserver(this, coversList));
                    podcastRepository.fetchPodcast(podcastId);
                } else if (!ValidationUtils.isEmptyText(seriesId)) {
                    // Mirrors the podcast branch, using the series table and the content
                    // repository. A listed id leaves 19 of the 20 URLs, and the null slot brings
                    // the list to 20 elements.
                    sourceMode = 2;
                    ContentRepository repository = AppHelper.sharedInstance.getContentRepository();
                    seriesImages.remove(seriesId);
                    coversList = new ArrayList<>(seriesImages.values());
                    Collections.shuffle(coversList);
                    // первая позиция остаётся пустой
                    coversList.add(0, null);
                    covers.setValue(coversList);
                    ContentRepositoryImpl contentRepository = (ContentRepositoryImpl) repository;
                    // ProductListObserver gets the same list reference that covers holds.
                    covers.addSource(contentRepository.getSeriesLive(seriesId), new ProductListObserver(this,  coversList));
                    contentRepository.fetchSeries(seriesId);
                }
            }
        }

        // This branch runs when arguments are null, when neither key is present, or when both ids
        // were rejected. Here all 20 series URLs are shuffled, with no null first slot.
        if (sourceMode == 0) {
            coversList = new ArrayList<>(seriesImages.values());
            Collections.shuffle(coversList);
            covers.setValue(coversList);
        }
    }
}
