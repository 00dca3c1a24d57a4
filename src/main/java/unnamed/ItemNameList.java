package unnamed;

import com.google.android.exoplayer2.offline.Download;

import java.util.ArrayList;

/** The ids (audio URLs) of the tracker's downloads at the time it is made. */
public final class ItemNameList extends ArrayList<String> {
    public ItemNameList(DownloadTracker tracker) {
        for (Download download : tracker.downloads.values()) add(download.request.id);
    }
}
