/*
 * Handles clicks from the player fragment's expanded views by comparing the clicked view's id with
 * each known view in turn, and only the first match runs. The branches open the podcast, show a
 * settings dialog, expand the themes, open the queue, toggle playback, like or unlike the current
 * episode, scroll to the current theme, or share text. Branches that read the current episode send
 * an analytics event marked as coming from the player, and report a generic error when no episode
 * is loaded.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.zallenia.R;
import com.zallenia.player.exo_player.PlayerService;

public final class PlayerClickListener implements View.OnClickListener {

    public final PlayerFragment2 fragment;

    public PlayerClickListener(PlayerFragment2 mediaFragment) {
        this.fragment = mediaFragment;
    }

    @Override
    public final void onClick(View view) {
        PlayerFragment2 mediaFragment = this.fragment;
        ApiError genericError = ErrorCodes.genericError;
        // Image and title share one action. With no episode loaded the podcast id is unknown, so a
        // toast shows the general error instead.
        if (view.getId() == mediaFragment.expandedPodcastImage.getId() || view.getId() == mediaFragment.expandedPodcastTitle.getId()) {
            Episode2 e = ((PlayerViewModel) mediaFragment.viewModel).currentEpisode.getValue();
            if (e != null) {
                NotificationHelper.showNotification(mediaFragment.requireContext(), e.podcastId);
                AnalyticsEventBuilder event = new AnalyticsEventBuilder("click_podcast");
                event.putFrom("player");
                event.putPodcast(e);
                event.send();
                return;
            }
            ToastUtils.show(mediaFragment.getContext(), R.string.error_general);
        } else if (view.getId() == mediaFragment.expandedSettingsButton.getId()) {
            // The dialog is stored on the fragment before it is shown, replacing any earlier one.
            mediaFragment.hostListener = new ConfirmDialogFragment();
            mediaFragment.hostListener.showDialog(mediaFragment.getChildFragmentManager());
        } else if (view.getId() == mediaFragment.themesPagerIndicator.getId()) {
            mediaFragment.expandThemes(true);
        } else if (view.getId() == mediaFragment.playNextLibraryButton.getId()) {
            Context context = mediaFragment.requireContext();
            PodcastIntents intents = NotificationHelper.navigator;
            // startSafely receives an intent built from the queue action string, and a
            // main-section click event follows.
            intents.startSafely(context, intents.createIntent("com.zallenia.intent.action.open.QUEUE"));
            AnalyticsEventBuilder event = new AnalyticsEventBuilder("click_main_section");
            event.putFrom("player");
            Analytics.putAndSend("library", true, event.properties, "to", event);
        } else if (view.getId() == mediaFragment.expandedPlayPauseButton.getId()) {
            // sessionHolder must be a PlayerServiceManager or the cast throws; with no running
            // service the click does nothing.
            PlayerService mediaPlayerService = ((PlayerServiceManager) DownloadController.sessionHolder).service;
            if (mediaPlayerService != null) {
                mediaPlayerService.togglePlayPause();
            }
        } else if (view.getId() == mediaFragment.expandedLikeButton.getId()) {
            // An activated button leads to unlike and an inactive one to like; both paths
            // otherwise mirror each other.
            if (mediaFragment.expandedLikeButton.isActivated()) {
                PlayerViewModel viewModel = mediaFragment.viewModel;
                Episode2 episode = viewModel.currentEpisode.getValue();
                if (episode != null) {
                    ((EpisodeRepositoryImpl) viewModel.episodeRepository).unlikeEpisode(episode.episodeId, viewModel.errorEvents);
                    AnalyticsEventBuilder event = new AnalyticsEventBuilder("click_episode_like");
                    event.putFrom("player");
                    event.putEpisode(episode);
                    Analytics.putAndSend("unlike", true, event.properties, "action", event);
                } else {
                    // Unlike the podcast branch, a missing episode here is reported through
                    // errorEvents rather than a toast.
                    viewModel.errorEvents.post(genericError);
                }
            } else {
                PlayerViewModel viewModel = mediaFragment.viewModel;
                Episode2 episode = viewModel.currentEpisode.getValue();
                if (episode != null) {
                    ((EpisodeRepositoryImpl) viewModel.episodeRepository).likeEpisode(episode.episodeId, viewModel.errorEvents);
                    AnalyticsEventBuilder event = new AnalyticsEventBuilder("click_episode_like");
                    event.putFrom("player");
                    event.putEpisode(episode);
                    Analytics.putAndSend("like", true, event.properties, "action", event);
                } else {
                    viewModel.errorEvents.post(genericError);
                }
            }
        } else if (view.getId() == mediaFragment.expandedCurrentThemeTitle.getId()) {
            mediaFragment.scrollToCurrentTheme(true);
        } else if (view.getId() == mediaFragment.expandedShareButton.getId()) {
            // The text comes from the share button's tag, which must hold a String or the cast
            // throws.
            AppUtils.shareText(mediaFragment.requireContext(), (String) view.getTag());
        }
    }
}
