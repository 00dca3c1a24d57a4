package unnamed;

import android.database.Cursor;
import android.net.Uri;

import com.google.android.exoplayer2.offline.Download;
import com.zallenia.data.database.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * The downloads page: the episodes the download tracker holds (any state but removing), as
 * episode_view rows; shown again whenever the downloads change.
 */
public class DownloadsViewModel extends BaseViewModel implements EpisodeDataProvider {
    public final MutableLiveEvent<List<Episode2>> downloads = new MutableLiveEvent<>();
    private final DownloadListenerCallback listener = episodeIds -> load();

    public DownloadsViewModel() {
        DownloadController.addDownloadListener(listener);
        load();
    }

    public void load() {
        List<Object> ids = new ArrayList<>();
        StringBuilder marks = new StringBuilder();
        if (DownloadController.sessionHolder != null) {
            DownloadTracker tracker = ((PlayerServiceManager) DownloadController.sessionHolder).playerState;
            for (Uri key : tracker.downloads.keySet()) {
                Download download = tracker.downloads.get(key);
                if (download != null && download.state != Download.STATE_REMOVING) {
                    marks.append(ids.isEmpty() ? "?" : ",?");
                    ids.add(key.toString());
                }
            }
        }
        if (ids.isEmpty()) {
            downloads.setValue(new ArrayList<>());
            return;
        }
        AppHelper.sharedInstance.database.initialize();
        RoomDatabase db = AppHelper.sharedInstance.database.appDatabase;
        Cursor c = db.getOpenHelper().getReadableDatabase().query(
                "SELECT * FROM episode_view WHERE id IN (" + marks + ")", ids.toArray());
        downloads.setValue(new ArrayList<Episode2>(LikedEpisodesCallable.readEpisodes(c)));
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
