/*
 * A single click listener serves the three collapsed-player views. It tells them apart by identity
 * against the fragment's fields, and a click on any other view does nothing.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zallenia.player.exo_player.PlayerService;

/**
 * The collapsed player's clicks: the row expands the sheet, play/pause toggles the service, next
 * plays the first episode of the play-next queue.
 */
public final class CollapsedClickListener implements View.OnClickListener {
    public final PlayerFragment2 fragment;

    public CollapsedClickListener(PlayerFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        final PlayerFragment2 f = fragment;
        if (view == f.collapsedWrapper) {
            f.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else if (view == f.collapsedPlayPauseButton) {
            // DownloadController.sessionHolder must be a PlayerServiceManager for this cast. When
            // no service is running, the toggle is skipped without any error.
            final PlayerService service = ((PlayerServiceManager) DownloadController.sessionHolder).service;
            if (service != null) {
                service.togglePlayPause();
            }
        } else if (view == f.collapsedNextButton) {
            // Only the head of the play-next queue is played, by its episodeId. With an empty
            // queue nothing happens.
            final java.util.List<Episode2> next = f.viewModel.playNextEpisodes.getValue();
            if (!AppUtils.isEmptyCollection(next)) {
                DownloadController.play(next.get(0).episodeId);
            }
        }
    }
}
