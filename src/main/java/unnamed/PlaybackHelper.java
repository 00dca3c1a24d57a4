package unnamed;

/** Plays an episode from a position (a bookmarked theme's start). */
public final class PlaybackHelper {
    private PlaybackHelper() {}

    public static void playEpisode(String episodeId, long startTime, boolean autoPlay) {
        DownloadController.playAt(episodeId, startTime, autoPlay);
    }
}
