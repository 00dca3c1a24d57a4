/*
 * Declares the feed screen view model's contract on top of EpisodeDataProvider: three getters hand
 * out the play queue, podcast repository and result callback, two methods reload data, and the
 * open and share methods take ids, queries or links, plus a Context for links and external urls.
 */
package unnamed;

import android.content.Context;

/** What the feed screen's view model offers: its data, refreshes and the places it opens. */
public interface PersonalPodcastActions extends EpisodeDataProvider {
    CacheProvider getPlayQueue();

    PodcastRepository getPodcastRepository();

    ResultCallback3 getResultCallback();

    void refresh();

    void refreshSubscribed();

    void openPodcast(String podcastId);

    void openEpisode(String episodeId);

    void openCategory(String categoryId);

    void openLink(Context context, String link);

    void shareLink(Context context, String link);

    void openSearch(String query);

    void openPlayer(String episodeId);

    void openProfile(String userId);

    void openSettings(String section);

    void openFeedback(String subject);

    void openExternal(Context context, String url);
}
