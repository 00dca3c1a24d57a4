package unnamed;

/** The app's player entry (DownloadController.sessionHolder): a PlayerServiceManager. */
public interface PlayerManager {
}
