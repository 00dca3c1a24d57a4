package unnamed;

import java.util.concurrent.TimeUnit;

/** Plays an episode from a bookmarked theme's start (the server's seconds; the player takes ms). */
public final class PlaybackHelper {
    private PlaybackHelper() {}

    public static void playEpisode(String episodeId, long startTime, boolean autoPlay) {
        DownloadController.playAt(episodeId, TimeUnit.SECONDS.toMillis(startTime), autoPlay);
    }
}
