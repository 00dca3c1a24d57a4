package unnamed;

import java.util.List;

/**
 * A listener for changes in the downloaded episodes, registered through
 * DownloadController.addDownloadListener: it gets the audio URLs of all known downloads.
 */
public interface DownloadListenerCallback {

    void refreshEpisodeInfo(List<String> episodeIds);

    default void onDownloadsChanged(List<String> downloadIds) {
        refreshEpisodeInfo(downloadIds);
    }

    /** Called once, when the listener is registered with the tracker. */
    default void attach(DownloadTrackerLink link) {
    }
}
