/*
 * Handles a click in an episode row's popup menu by matching the item id against a fixed set of
 * actions. Each action works through the binder's listener, DownloadController or AppUtils. Every
 * action except comments then sends an analytics event, built from the binder's sourceScreen and
 * usually from the episode. Many actions first set a field on the Episode2 itself. Unknown ids do
 * nothing, and every path returns false.
 */
package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.zallenia.R;

import java.util.Objects;

/**
 * Holds the binder that supplies the context, listener and sourceScreen, and the episode the menu
 * acts on.
 */
public final class EpisodeActionMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final EpisodeItemBinder presenter;
    public final Episode2 episode;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        EpisodeItemBinder eventListener = presenter;
        Episode2 episode = this.episode;
        // Throws NullPointerException before any branch runs if the listener was built without a
        // binder.
        Objects.requireNonNull(eventListener);
        int itemId = item.getItemId();
        if (itemId == R.id.popup_episode_comments) {
            // Comments only show a toast; no listener call and no analytics event follow.
            ToastUtils.show(eventListener.context, R.string.all_not_yet_ready);
        } else if (itemId == R.id.popup_episode_like) {
            // The episode's own flag is set alongside the listener call, so the object reflects
            // the new state at once.
            episode.isLiked = true;
            eventListener.listener.like(episode.episodeId);
            // Like and unlike send the same event name and differ only in the action parameter.
            AnalyticsEventBuilder episodeTracker = new AnalyticsEventBuilder("click_episode_like");
            episodeTracker.putFromSegments(eventListener.sourceScreen, "episode");
            episodeTracker.putEpisode(episode);
            Helpers.putParamAndSend("like", true, episodeTracker.params, "action", episodeTracker);
        } else if (itemId == R.id.popup_episode_dislike) {
            episode.isLiked = false;
            eventListener.listener.unlike(episode.episodeId);
            AnalyticsEventBuilder episodeTracker = new AnalyticsEventBuilder("click_episode_like");
            episodeTracker.putFromSegments(eventListener.sourceScreen, "episode");
            episodeTracker.putEpisode(episode);
            Helpers.putParamAndSend("unlike", true, episodeTracker.params, "action", episodeTracker);
        } else if (itemId == R.id.popup_episode_share) {
            AppUtils.shareText(eventListener.context, episode.link);
            AnalyticsEventBuilder episodeTracker = new AnalyticsEventBuilder("click_episode_share");
            episodeTracker.putFromSegments(eventListener.sourceScreen, "episode");
            episodeTracker.putEpisode(episode);
            episodeTracker.send();
        } else if (itemId == R.id.popup_episode_podcast_subscribe) {
            eventListener.listener.subscribe(episode.podcastId);
            AnalyticsEventBuilder podcastTracker = new AnalyticsEventBuilder("click_podcast_subscription");
            podcastTracker.putFromSegments(eventListener.sourceScreen, "episode");
            Helpers.putParam("subscribe", true, podcastTracker.params, "action");
            // Subscription events carry the podcast id and title instead of the episode fields
            // that putEpisode adds.
            Helpers.putParam(episode.podcastId, true, podcastTracker.params, "podcast_id");
            Helpers.putParamAndSend(episode.podcastTitle, true, podcastTracker.params, "podcast_title", podcastTracker);
        } else if (itemId == R.id.popup_episode_podcast_unsubscribe) {
            eventListener.listener.unsubscribe(episode.podcastId);
            AnalyticsEventBuilder podcastTracker = new AnalyticsEventBuilder("click_podcast_subscription");
            podcastTracker.putFromSegments(eventListener.sourceScreen, "episode");
            Helpers.putParam("unsubscribe", true, podcastTracker.params, "action");
            Helpers.putParam(episode.podcastId, true, podcastTracker.params, "podcast_id");
            Helpers.putParamAndSend(episode.podcastTitle, true, podcastTracker.params, "podcast_title", podcastTracker);
        } else if (itemId == R.id.popup_episode_download) {
            // Starts the download, then notifies the listener twice: once that it started and once
            // to refresh that episode's download state.
            DownloadController.startDownload(episode);
            eventListener.listener.onDownloadStarted(episode.episodeId);
            eventListener.listener.refreshDownloadState(episode.episodeId);
            AnalyticsEventBuilder episodeTracker = new AnalyticsEventBuilder("click_episode_download");
            episodeTracker.putFromSegments(eventListener.sourceScreen, "episode");
            episodeTracker.putEpisode(episode);
            episodeTracker.send();
        } else if (itemId == R.id.popup_episode_remove) {
            // Removal is keyed by the audio URL, and this branch makes no listener call.
            DownloadController.removeDownload(episode.audioUrl);
            AnalyticsEventBuilder episodeTracker = new AnalyticsEventBuilder("click_episode_remove_download");
            episodeTracker.putFromSegments(eventListener.sourceScreen, "episode");
            episodeTracker.putEpisode(episode);
            episodeTracker.send();
        } else if (itemId == R.id.popup_episode_play_next) {
            // Play-next, add-to-queue and remove-from-queue share one event name, and the action
            // values add_first, add_last and remove tell them apart.
            episode.isInQueue = true;
            eventListener.listener.playNext(eventListener.context, episode.episodeId);
            AnalyticsEventBuilder episodeTracker = new AnalyticsEventBuilder("click_episode_add_to_queue");
            episodeTracker.putFromSegments(eventListener.sourceScreen, "episode");
            episodeTracker.putEpisode(episode);
            Helpers.putParamAndSend("add_first", true, episodeTracker.params, "action", episodeTracker);
        } else if (itemId == R.id.popup_episode_add_to_queue) {
            episode.isInQueue = true;
            eventListener.listener.addToQueue(eventListener.context, episode.episodeId);
            AnalyticsEventBuilder episodeTracker = new AnalyticsEventBuilder("click_episode_add_to_queue");
            episodeTracker.putFromSegments(eventListener.sourceScreen, "episode");
            episodeTracker.putEpisode(episode);
            Helpers.putParamAndSend("add_last", true, episodeTracker.params, "action", episodeTracker);
        } else if (itemId == R.id.popup_episode_remove_from_queue) {
            episode.isInQueue = false;
            eventListener.listener.removeFromQueue(eventListener.context, episode.episodeId);
            AnalyticsEventBuilder episodeTracker = new AnalyticsEventBuilder("click_episode_add_to_queue");
            episodeTracker.putFromSegments(eventListener.sourceScreen, "episode");
            episodeTracker.putEpisode(episode);
            Helpers.putParamAndSend("remove", true, episodeTracker.params, "action", episodeTracker);
        } else if (itemId == R.id.popup_episode_mark_played) {
            // A lastPlayPosition of 1 is written when marking played, and 0 when marking unplayed,
            // next to the matching listener call.
            episode.lastPlayPosition = 1L;
            eventListener.listener.markPlayed(episode.episodeId);
            AnalyticsEventBuilder episodeTracker = new AnalyticsEventBuilder("click_episode_mark_played");
            episodeTracker.putFromSegments(eventListener.sourceScreen, "episode");
            episodeTracker.putEpisode(episode);
            episodeTracker.send();
        } else if (itemId == R.id.popup_episode_mark_unplayed) {
            episode.lastPlayPosition = 0L;
            eventListener.listener.markUnplayed(episode.episodeId);
            AnalyticsEventBuilder episodeTracker = new AnalyticsEventBuilder("click_episode_mark_unplayed");
            episodeTracker.putFromSegments(eventListener.sourceScreen, "episode");
            episodeTracker.putEpisode(episode);
            episodeTracker.send();
        }
        // Returning false tells PopupMenu the click was not consumed.
        return false;
    }

    public EpisodeActionMenuListener(EpisodeItemBinder presenter, Episode2 episode) {
        this.presenter = presenter;
        this.episode = episode;
    }
}
