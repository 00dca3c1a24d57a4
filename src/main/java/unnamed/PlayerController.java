package unnamed;

/**
 * The player manager's side that lists register with: their rows hear the player's state and the
 * downloads through the one manager in DownloadController.sessionHolder.
 */
public interface PlayerController extends PlayerManager {

    static void register(DownloadListenerCallback listener) {
        DownloadController.addDownloadListener(listener);
    }

    static void addListener(PlaybackListener listener) {
        DownloadController.addPlayerListener(listener);
    }

    static void unregister(DownloadListenerCallback listener) {
        DownloadController.removeDownloadListener(listener);
    }
}
