package unnamed;

/**
 * A listener of the player service (DownloadController.addPlayerListener): the current media's
 * state (0 none, 1 loading, 2 paused, 3 playing), its progress (fraction and position in ms) about
 * once a second, the current theme and a change of the playing episode.
 */
public interface PlaybackListener {

    default void onStateChanged(String mediaId, int playerState) {
    }

    default void onProgressChanged(String mediaId, float percent, long position) {
    }

    default void onThemeChanged(String themeId) {
    }

    default void onPlayingEpisodeChanged(String mediaId) {
    }
}
