/*
 * Binds episode rows to their Episode2 data and keeps each row's play/pause button in step with
 * the player. The constructor seeds the playing id, state and progress from DownloadController.
 * updateProgress and onPlaybackStateChanged then update those fields and walk the holders set to
 * push state or progress into buttons already on screen, while bindEpisode applies the same fields
 * when a row is bound. Bound views carry their episode as a tag. onClick reads it to open the
 * player or episode, show the podcast, build an action menu or start playback, and most branches
 * send an analytics event.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallenia.R;
import com.zallenia.general.episode.list.EpisodeRecyclerViewHolder;
import com.zallenia.general.episode.widget.EpisodeInfoView;
import com.zallenia.general.episode.widget.ProgressPlayButton;
import com.zallenia.recycler_utils.adapter.BaseRecyclerViewHolder;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class EpisodeItemBinder implements View.OnClickListener, PlaybackStateListener, EpisodeUpdateListener {

    /**
     * Rows reached by updateProgress, refreshEpisodeInfo and onPlaybackStateChanged, so views
     * already on screen change without a rebind.
     */
    public final Set<EpisodeRecyclerViewHolder> holders = new HashSet<>();

    public final EpisodeDataProvider listener;

    /**
     * Id of the episode the player holds, or null after a stop; rows compare their episodeId with
     * it to pick which button shows live state.
     */
    public String playingEpisodeId;
    /**
     * Last player state from the constructor or onPlaybackStateChanged; 0 means stopped.
     */
    public int playbackState;
    /**
     * Latest progress, shown by the playing row's button both on live updates and on rebind.
     */
    public float playbackProgress;
    /**
     * onClick uses it to start activities, build the popup and open the podcast, so it must be set
     * before any click.
     */
    public Context context;
    /**
     * Passed with "episode" to putFromSegments for every analytics event built in onClick.
     */
    public String sourceScreen;

    public EpisodeItemBinder(@NonNull EpisodeDataProvider listener) {

        this.listener = listener;
        // Seeding from the player lets rows bound before the first callback already show the
        // current episode's state.
        playingEpisodeId = DownloadController.getCurrentMediaId();
        playbackState = DownloadController.getPlayerState();
        playbackProgress = DownloadController.getPlaybackProgress();
    }

    @Override
    public void updateProgress(@Nullable String episodeId, float progress, long duration) {

        // Stored before the id check so a later bindEpisode of the playing row picks it up.
        playbackProgress = progress;

        // With no playing id no row can match, so the loop is skipped.
        if (!AppUtils.isEmptyText(playingEpisodeId)) {

            for (BaseRecyclerViewHolder holder : holders) {

                Episode2 episode = holder.getItemTag();
                // Only the playing row's button takes the new progress; other rows keep the
                // progress they were bound with.
                if (episode != null && Objects.equals(playingEpisodeId, episode.episodeId)) {

                    ProgressPlayButton btnPlayPause = holder.getViewOrNull(R.id.btn_item_episode_play_pause);
                    if (btnPlayPause != null) {
                        btnPlayPause.setProgress(playbackProgress);
                    }
                }
            }
        }
    }

    /**
     * Rows may be recycled, so every view it touches is reset from episode and the playback fields
     * rather than kept from the previous item.
     */
    public final void bindEpisode(@NonNull EpisodeRecyclerViewHolder holder, @Nullable Episode2 episode) {

        if (episode != null) {
            // onClick reads this tag back to learn which episode the row shows.
            holder.itemView.setTag(episode);
        }

        // setup listeners
        holder.itemView.setOnClickListener(this);
        holder.setOptionalTagAndClick(R.id.btn_item_episode_more, episode, this);

        ImageView ivEpisodeImage = holder.getView(R.id.iv_item_episode_episode_image);
        ImageLoader.load(ivEpisodeImage, episode.imageUrl, R.drawable.placeholder_episode);
        // One minute is 60000 ms; at or past it the image is drawn grayscale, and null clears a
        // filter left by a recycled row.
        ivEpisodeImage.setColorFilter(episode.lastPlayPosition >= TimeUnit.MINUTES.toMillis(1) ? GrayscaleFilterHolder.INSTANCE.grayscaleFilter : null);

        // A duration of -1 hides the label, though its text is still set below.
        holder.setViewVisibility(R.id.tv_item_episode_duration, episode.duration == -1 ? View.GONE : View.VISIBLE);
        holder.setTextContent(R.id.tv_item_episode_duration, ResourceUtils.formatDuration(episode.duration))
              .setTextContent(R.id.tv_item_episode_episode_title, episode.title);

        ProgressPlayButton btnPlayPause = holder.getView(R.id.btn_item_episode_play_pause);
        // Only the playing row with a non-zero state shows live state; every other row shows state
        // 0 with episode.getProgress().
        if (Objects.equals(episode.episodeId, playingEpisodeId) && playbackState != 0) {

            // only states 1 to 3 are passed on, anything else becomes 0
            int state = 0;
            // For example, a state of 4 matches no case and animates to 0.
            switch (playbackState) {
                case 1:
                    state = 1;
                    break;
                case 2:
                    state = 2;
                    break;
                case 3:
                    state = 3;
                    break;
            }

            btnPlayPause.animateToState(state);
            btnPlayPause.setProgress(playbackProgress);

        } else {

            btnPlayPause.setState(0);
            btnPlayPause.setProgress(episode.getProgress());
        }

        // The button's tag tells onClick which episode to play.
        btnPlayPause.setTag(episode);
        btnPlayPause.setOnClickListener(this);

        EpisodeInfoView episodeInfoView = holder.getView(R.id.episode_info_view_item_episode);
        episodeInfoView.bindEpisode(episode);
    }

    /**
     * Adds the podcast image and title on top of bindEpisode. When the holder's showPodcastTitle
     * is false, the podcast button is given a null listener and made INVISIBLE, so it still takes
     * up its space.
     */
    public void bindPodcastEpisode(@NonNull EpisodeRecyclerViewHolder holder, @NonNull Episode2 episode) {

        bindEpisode(holder, episode);

        ImageView ivPodcastImage = holder.getView(R.id.iv_item_episode_podcast_image);
        ImageLoader.load(ivPodcastImage, episode.podcastImageUrl, R.drawable.placeholder_podcast);

        BaseRecyclerViewHolder podcastView = holder.setTextContent(R.id.tv_item_episode_podcast_title, episode.podcastTitle);
        podcastView.setOptionalTagAndClick(R.id.btn_item_episode_podcast, episode, holder.showPodcastTitle ? this : null);
        podcastView.setViewVisibility(R.id.btn_item_episode_podcast, holder.showPodcastTitle ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void refreshEpisodeInfo(List<String> episodeIds) {
        // Every tracked row that has both an info view and an episode tag refreshes its downloaded
        // badge from that episode.
        for (BaseRecyclerViewHolder holder : holders) {

            EpisodeInfoView episodeInfoView = holder.getViewOrNull(R.id.episode_info_view_item_episode);
            Episode2 episode = holder.getItemTag();
            if (episodeInfoView != null && episode != null) {
                episodeInfoView.updateDownloadedBadge(episode);
            }
        }
    }

    @Override
    public void onPlayingEpisodeChanged(@Nullable String currentMediaId) {
        PlaybackCallbacks.onPlayingEpisodeChanged(this, currentMediaId);
    }

    @Override
    public void onPlaybackStateChanged(@Nullable String episodeId, int playbackState) {

        // State 0 means stopped: the playing id is cleared and every tracked button is reset,
        // whatever episodeId holds.
        if (playbackState == 0) {

            playingEpisodeId = null;
            this.playbackState = playbackState;

            for (BaseRecyclerViewHolder holder : holders) {

                ProgressPlayButton btnPlayPause = holder.getViewOrNull(R.id.btn_item_episode_play_pause);
                if (btnPlayPause != null) {
                    btnPlayPause.setState(0);
                }
            }
        } else {

            // Id and state are stored even for an empty id, but then no button is touched until
            // the next callback or rebind.
            playingEpisodeId = episodeId;
            this.playbackState = playbackState;

            if (!AppUtils.isEmptyText(episodeId)) {

                for (BaseRecyclerViewHolder holder : holders) {

                    ProgressPlayButton btnPlayPause = holder.getViewOrNull(R.id.btn_item_episode_play_pause);
                    if (btnPlayPause != null) {

                        Episode2 episode = holder.getItemTag();
                        // The matching row takes the new state; all others drop to 0, so switching
                        // episodes clears the previous row's button.
                        if (episode != null && Objects.equals(playingEpisodeId, episode.episodeId)) {
                            btnPlayPause.setPlaybackState(this.playbackState);
                        } else {
                            btnPlayPause.setState(0);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each branch reads fields of this tag, so every clickable view must carry its Episode2.
        Episode2 episode = (Episode2) v.getTag();

        if (id == R.id.wrapper_item_episode || id == R.id.wrapper_item_episode_small) {

            String episodeId = episode.episodeId;
            // Clicking the row of the episode already playing opens the player instead of the
            // episode page.
            if (Objects.equals(episodeId, playingEpisodeId)) {
                NotificationHelper.navigator.startSafely(context, NotificationHelper.navigator.createIntent("com.zallenia.intent.action.open.PLAYER"));
            } else {
                NotificationHelper.navigator.openEpisode(context, episodeId, true);
            }

            AnalyticsEventBuilder event = new AnalyticsEventBuilder("click_episode");
            event.putFromSegments(sourceScreen, "episode");
            EventParams.putString(episode.episodeId, true, event.params, "episode_id");
            EventParams.putString(episode.title, false, event.params, "episode_title");
            EventParams.putString(episode.podcastId, false, event.params, "podcast_id");
            EventParams.putString(episode.podcastTitle, false, event.params, "podcast_title");
            EventParams.putBoolean(episode.isPremium, false, event.params, "is_premium");
            // No separate send() follows; the event itself goes into putBooleanAndSend as the last
            // argument.
            EventParams.putBooleanAndSend(episode.isRichAudio, false, event.params, "is_rich_audio", event);

        } else if (id == R.id.btn_item_episode_podcast || id == R.id.tv_item_episode_podcast_title) {

            NotificationHelper.showNotification(context, episode.podcastId);
            AnalyticsEventBuilder event = new AnalyticsEventBuilder("click_podcast");
            event.putFromSegments(sourceScreen, "episode");
            event.putPodcast(episode);
            event.send();

        } else if (id == R.id.btn_item_episode_more) {

            PopupMenu popup = new PopupMenu(context, v, Gravity.END);
            popup.inflate(R.menu.popup_episode);

            // find items
            MenuItem miLikeEpisode = popup.getMenu().findItem(R.id.popup_episode_like);
            MenuItem miDislikeEpisode = popup.getMenu().findItem(R.id.popup_episode_dislike);

            // Each pair below is toggled so only one of its items shows, matching the episode's
            // current like, download, subscribe, queue and played state.
            if (episode.isLiked) {
                miLikeEpisode.setVisible(false);
                miDislikeEpisode.setVisible(true);
            }else {
                miLikeEpisode.setVisible(true);
                miDislikeEpisode.setVisible(false);
            }

            MenuItem miDownloadEpisode = popup.getMenu().findItem(R.id.popup_episode_download);
            MenuItem miRemoveEpisode = popup.getMenu().findItem(R.id.popup_episode_remove);

            // Downloads are looked up by audioUrl, not by episodeId.
            if (DownloadController.isDownloaded(episode.audioUrl)) {
                miDownloadEpisode.setVisible(false);
                miRemoveEpisode.setVisible(true);
            } else {
                miDownloadEpisode.setVisible(true);
                miRemoveEpisode.setVisible(false);
            }

            MenuItem miSubscribe = popup.getMenu().findItem(R.id.popup_episode_podcast_subscribe);
            MenuItem miUnsubscribe = popup.getMenu().findItem(R.id.popup_episode_podcast_unsubscribe);

            if (episode.isSubscribed) {
                miSubscribe.setVisible(false);
                miUnsubscribe.setVisible(true);
            } else {
                miSubscribe.setVisible(true);
                miUnsubscribe.setVisible(false);
            }

            MenuItem miPlayNext = popup.getMenu().findItem(R.id.popup_episode_play_next);
            MenuItem miAddToQueue = popup.getMenu().findItem(R.id.popup_episode_add_to_queue);
            MenuItem miRemoveFromQueue = popup.getMenu().findItem(R.id.popup_episode_remove_from_queue);

            if (episode.isInQueue) {
                miPlayNext.setVisible(false);
                miAddToQueue.setVisible(false);
                miRemoveFromQueue.setVisible(true);
            } else {
                miPlayNext.setVisible(true);
                miAddToQueue.setVisible(true);
                miRemoveFromQueue.setVisible(false);
            }

            MenuItem miMarkPlayed = popup.getMenu().findItem(R.id.popup_episode_mark_played);
            MenuItem miMarkUnplayed = popup.getMenu().findItem(R.id.popup_episode_mark_unplayed);

            // Same one-minute threshold as the grayscale filter in bindEpisode, so grayed rows
            // offer Mark unplayed.
            if (episode.lastPlayPosition >= TimeUnit.MINUTES.toMillis(1)) {
                miMarkPlayed.setVisible(false);
                miMarkUnplayed.setVisible(true);
            } else {
                miMarkPlayed.setVisible(true);
                miMarkUnplayed.setVisible(false);
            }

            // The listener gets this binder and the episode to act on the picked item.
            popup.setOnMenuItemClickListener(new EpisodeActionMenuListener(this, episode));
            popup.show();

        }  else if (id == R.id.btn_item_episode_play_pause) {

            // As open.PLAYER_PLAY: the service starts where the listener stopped (a row's lastPlayPosition may be the server's 0).
            DownloadController.play(episode.episodeId);
            AnalyticsEventBuilder event = new AnalyticsEventBuilder("click_episode_play");
            event.putFromSegments(sourceScreen, "episode");
            EventParams.putBoolean(episode.isPremium, true, event.params, "is_premium");
            event.putEpisode(episode);
            event.send();
        }
    }
}
