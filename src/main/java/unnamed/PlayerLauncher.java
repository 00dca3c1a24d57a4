package unnamed;

/**
 * Starts an episode in the player from a given position (a theme's start on the episode screen),
 * through the app's player service manager as DownloadController.playAt does.
 */
public final class PlayerLauncher {

    private PlayerLauncher() {
    }

    public static void playEpisode(String episodeId, long startPosition, boolean autoPlay) {
        DownloadController.playAt(episodeId, startPosition, autoPlay);
    }
}
