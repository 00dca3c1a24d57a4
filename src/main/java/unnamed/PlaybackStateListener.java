package unnamed;

/**
 * The episode rows' player listener: the same service events as {@link PlaybackListener} under the
 * rows' names.
 */
public interface PlaybackStateListener extends PlaybackListener {

    void onPlaybackStateChanged(String episodeId, int playbackState);

    void updateProgress(String episodeId, float progress, long position);

    @Override
    void onPlayingEpisodeChanged(String mediaId);

    @Override
    default void onStateChanged(String mediaId, int playerState) {
        onPlaybackStateChanged(mediaId, playerState);
    }

    @Override
    default void onProgressChanged(String mediaId, float percent, long position) {
        updateProgress(mediaId, percent, position);
    }
}
