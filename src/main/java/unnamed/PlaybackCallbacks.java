package unnamed;

/**
 * The episode rows' reaction to a new playing episode: the binder takes its id, the progress
 * starts over, and the rows of other episodes show the play state again.
 */
public final class PlaybackCallbacks {

    private PlaybackCallbacks() {
    }

    public static void onPlayingEpisodeChanged(EpisodeItemBinder binder, String mediaId) {
        binder.playingEpisodeId = mediaId;
        binder.playbackProgress = 0f;
        binder.onPlaybackStateChanged(mediaId, mediaId == null ? 0 : binder.playbackState);
    }
}
