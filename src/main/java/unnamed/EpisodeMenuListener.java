/*
 * Handles the popup menu on an episode screen, reading everything from the wrapped
 * EpisodeFragment. Actions go to the fragment's presenter (cast to EpisodePresenter2), that
 * presenter's repository, AppHelper's shared episode repository or DownloadController. An
 * analytics event whose source is fixed to "episode" follows every action taken. Queue actions set
 * isInQueue on the Episode2 stored as episodeView's tag and pass the fragment's episodeId, while
 * the other actions use the fragment's episode field.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.zallenia.R;

import java.util.Objects;

public final class EpisodeMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final EpisodeFragment fragment;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        EpisodeFragment episodeFragment = fragment;
        Objects.requireNonNull(episodeFragment);
        int itemId = item.getItemId();
        // The tag is read and cast on every click, before the id is checked, although only the
        // queue branches use it.
        Episode2 episode2 = (Episode2) episodeFragment.episodeView.getTag();
        if (itemId == R.id.popup_episode_podcast_subscribe) {
            ((EpisodePresenter2) episodeFragment.presenter).subscribe(episodeFragment.episode.podcastId);
            AnalyticsEventBuilder podcastTracker = new AnalyticsEventBuilder("click_podcast_subscription");
            podcastTracker.putFrom("episode");
            Helpers.putParam("subscribe", true, podcastTracker.params, "action");
            Helpers.putParam(episodeFragment.episode.podcastId, true, podcastTracker.params, "podcast_id");
            Helpers.putParamAndSend(episodeFragment.episode.podcastTitle, true, podcastTracker.params, "podcast_title", podcastTracker);
        } else if (itemId == R.id.popup_episode_podcast_unsubscribe) {
            ((EpisodePresenter2) episodeFragment.presenter).unsubscribe(episodeFragment.episode.podcastId);
            AnalyticsEventBuilder podcastTracker = new AnalyticsEventBuilder("click_podcast_subscription");
            podcastTracker.putFrom("episode");
            Helpers.putParam("unsubscribe", true, podcastTracker.params, "action");
            Helpers.putParam(episodeFragment.episode.podcastId, true, podcastTracker.params, "podcast_id");
            Helpers.putParamAndSend(episodeFragment.episode.podcastTitle, true, podcastTracker.params, "podcast_title", podcastTracker);
        } else if (itemId == R.id.popup_episode_like || itemId == R.id.popup_episode_dislike) {
            // One branch serves both ids: isLiked becomes true only for the like id, and that
            // value picks both the presenter call and the action parameter.
            Episode2 episode = episodeFragment.episode;
            episode.isLiked = itemId == R.id.popup_episode_like;
            if (episode.isLiked) {
                episodeFragment.presenter.like(episode.episodeId);
            } else {
                episodeFragment.presenter.unlike(episode.episodeId);
            }
            AnalyticsEventBuilder episodeTracker = new AnalyticsEventBuilder("click_episode_like");
            episodeTracker.putFrom("episode");
            Helpers.putParam(episode.isLiked ? "like" : "unlike", true, episodeTracker.params, "action");
            episodeTracker.putEpisode(episode);
            episodeTracker.send();
        } else if (itemId == R.id.popup_episode_download) {
            DownloadController.startDownload(episodeFragment.episode);
            AnalyticsEventBuilder episodeTracker = new AnalyticsEventBuilder("click_episode_download");
            episodeTracker.putFrom("episode");
            episodeTracker.putEpisode(episodeFragment.episode);
            episodeTracker.send();
        } else if (itemId == R.id.popup_episode_remove) {
            Episode2 episode = episodeFragment.episode;
            // Only this branch checks for a null episode; without one, nothing is removed and no
            // event is sent.
            if (episode != null) {
                DownloadController.removeDownload(episode.audioUrl);
                AnalyticsEventBuilder episodeTracker = new AnalyticsEventBuilder("click_episode_remove_download");
                episodeTracker.putFrom("episode");
                episodeTracker.putEpisode(episodeFragment.episode);
                episodeTracker.send();
            }
        } else if (itemId == R.id.popup_episode_play_next) {
            // Uses the tagged object and the fragment's episodeId here, not the fragment's episode
            // field.
            episode2.isInQueue = true;
            ((EpisodePresenter2) episodeFragment.presenter).playNext(episodeFragment.requireContext(), episodeFragment.episodeId);
            AnalyticsEventBuilder episodeTracker = new AnalyticsEventBuilder("click_episode_add_to_queue");
            episodeTracker.putFrom("episode");
            Helpers.putParam("add_first", true, episodeTracker.params, "action");
            episodeTracker.putEpisode(episodeFragment.episode);
            episodeTracker.send();
        } else if (itemId == R.id.popup_episode_add_to_queue) {
            episode2.isInQueue = true;
            ((EpisodePresenter2) episodeFragment.presenter).addToQueue(episodeFragment.requireContext(), episodeFragment.episodeId);
            AnalyticsEventBuilder episodeTracker = new AnalyticsEventBuilder("click_episode_add_to_queue");
            episodeTracker.putFrom("episode");
            Helpers.putParam("add_last", true, episodeTracker.params, "action");
            episodeTracker.putEpisode(episodeFragment.episode);
            episodeTracker.send();
        } else if (itemId == R.id.popup_episode_remove_from_queue) {
            episode2.isInQueue = false;
            // Removal goes straight to the presenter's repository and shows a toast here, where
            // the other two queue actions call a presenter method.
            EpisodePresenter2 presenter = (EpisodePresenter2) episodeFragment.presenter;
            Context context = episodeFragment.requireContext();
            String episodeId = episodeFragment.episodeId;
            ((EpisodeRepository) presenter.getRepository()).removeFromQueue(episodeId);
            ToastUtils.show(context, R.string.episode_msg_queue_removed);
            AnalyticsEventBuilder episodeTracker = new AnalyticsEventBuilder("click_episode_add_to_queue");
            episodeTracker.putFrom("episode");
            Helpers.putParam("remove", true, episodeTracker.params, "action");
            episodeTracker.putEpisode(episodeFragment.episode);
            episodeTracker.send();
        } else if (itemId == R.id.popup_episode_mark_played) {
            // A lastPlayPosition of 1 is written when marking played, and 0 when marking unplayed,
            // next to the matching call.
            episodeFragment.episode.lastPlayPosition = 1L;
            ((EpisodePresenter2) episodeFragment.presenter).markPlayed(episodeFragment.episode.episodeId);
            AnalyticsEventBuilder episodeTracker = new AnalyticsEventBuilder("click_episode_mark_played");
            episodeTracker.putFrom("episode");
            episodeTracker.putEpisode(episodeFragment.episode);
            episodeTracker.send();
        } else if (itemId == R.id.popup_episode_mark_unplayed) {
            Episode2 episode = episodeFragment.episode;
            episode.lastPlayPosition = 0L;
            EpisodePresenter2 presenter = (EpisodePresenter2) episodeFragment.presenter;
            String episodeId = episode.episodeId;
            // The presenter is only null-checked; the unplayed call itself goes through
            // AppHelper's shared episode repository.
            Objects.requireNonNull(presenter);
            ((EpisodeRepository) AppHelper.sharedInstance.getEpisodeRepository()).markUnplayed(episodeId);
            AnalyticsEventBuilder episodeTracker = new AnalyticsEventBuilder("click_episode_mark_unplayed");
            episodeTracker.putFrom("episode");
            episodeTracker.putEpisode(episodeFragment.episode);
            episodeTracker.send();
        }
        // Returning false tells PopupMenu the click was not consumed.
        return false;
    }

    public EpisodeMenuListener(EpisodeFragment fragment) {
        this.fragment = fragment;
    }
}
