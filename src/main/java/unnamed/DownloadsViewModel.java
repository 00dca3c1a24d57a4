package unnamed;

import com.google.android.exoplayer2.offline.Download;

import java.util.ArrayList;
import java.util.List;

/**
 * The downloads page: the episodes the download tracker holds (any state but removing), newest
 * first, read from each download's request data as the completion notice reads them; shown again
 * whenever the downloads change.
 */
public class DownloadsViewModel extends BaseViewModel implements EpisodeDataProvider {
    public final MutableLiveEvent<List<Episode2>> downloads = new MutableLiveEvent<>();
    private final DownloadListenerCallback listener = episodeIds -> load();

    public DownloadsViewModel() {
        DownloadController.addDownloadListener(listener);
        load();
    }

    public void load() {
        List<Episode2> rows = new ArrayList<>();
        if (DownloadController.sessionHolder != null) {
            DownloadTracker tracker = ((PlayerServiceManager) DownloadController.sessionHolder).playerState;
            List<Download> list = new ArrayList<>(tracker.downloads.values());
            list.sort((a, b) -> Long.compare(b.startTimeMs, a.startTimeMs));
            for (Download download : list) {
                if (download.state != Download.STATE_REMOVING && download.request.data.length > 0) {
                    rows.add(DownloadEpisode.fromBytes(download.request.data).toEpisode());
                }
            }
        }
        downloads.setValue(rows);
    }

    @Override
    public void deleteDownload(String id) {
        DownloadController.removeDownload(id);
    }

    @Override
    public void onCleared() {
        DownloadController.removeDownloadListener(listener);
    }
}
