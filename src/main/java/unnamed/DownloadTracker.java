/*
 * Keeps an in-memory map from each download's request URI to its latest Download. The map is
 * seeded from the manager's download index and kept current by DownloadManager callbacks. The
 * constructor registers this tracker with the manager and then reads the index. Each change or
 * removal updates the map and then notifies every registered listener with a new ItemNameList
 * built from this tracker. The remaining manager callbacks are delegated to shared default
 * handlers.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadCursor;
import com.google.android.exoplayer2.offline.DownloadIndex;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.scheduler.Requirements;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** Tracks media that has been downloaded. */
public class DownloadTracker implements DownloadManager.Listener {

  public final Context appContext;
  public final DownloadIndex downloadIndex;

  public final Map<Uri, Download> downloads;
  public final Set<DownloadListenerCallback> listeners;

  public DownloadTracker(Context context, DownloadManager downloadManager) {
    appContext = context.getApplicationContext();
    downloadIndex = downloadManager.getDownloadIndex();
    downloads = new HashMap<>();
    // A CopyOnWriteArraySet lets listeners be added or removed while a notification loop is
    // iterating, without a ConcurrentModificationException.
    listeners = new CopyOnWriteArraySet<>();
    downloadManager.addListener(this);
    // Both the index load and the change callbacks write to the same map, keyed by URI, so
    // whichever put runs last for a given URI wins.
    loadDownloads();
  }

  // DownloadManager.Listener implementation

  @Override
  public void onDownloadChanged(
      DownloadManager downloadManager, Download download, Exception finalException) {
    // Keying by request URI keeps one entry per URI; a newer state of the same download replaces
    // the older one.
    downloads.put(download.request.uri, download);
    for (DownloadListenerCallback listener : listeners) {
      // Each listener receives its own ItemNameList, built after the map has already been updated.
      listener.onDownloadsChanged(new ItemNameList(this));
    }
  }

  @Override
  public void onDownloadRemoved(DownloadManager downloadManager, Download download) {
    // Removing a URI that is not in the map changes nothing, but listeners are still notified.
    downloads.remove(download.request.uri);
    for (DownloadListenerCallback listener : listeners) {
      listener.onDownloadsChanged(new ItemNameList(this));
    }
  }

  @Override
  public void onRequirementsStateChanged(
      DownloadManager downloadManager, Requirements requirements, int notMetRequirements) {
    DownloadListenerDefaults.onRequirementsStateChanged(this, downloadManager, requirements, notMetRequirements);
  }

  @Override
  public void onDownloadsPausedChanged(DownloadManager downloadManager, boolean downloadsPaused) {
    DownloadListenerDefaults.onDownloadsPausedChanged(this, downloadManager, downloadsPaused);
  }

  @Override
  public void onInitialized(DownloadManager downloadManager) {
    DownloadListenerDefaults.onInitialized(this, downloadManager);
  }

  @Override
  public void onWaitingForRequirementsChanged(
      DownloadManager downloadManager, boolean waitingForRequirements) {
    DownloadListenerDefaults.onWaitingForRequirementsChanged(this, downloadManager, waitingForRequirements);
  }

  @Override
  public void onIdle(DownloadManager downloadManager) {
    DownloadListenerDefaults.onIdle(this, downloadManager);
  }

  // Internal logic

  private void loadDownloads() {
    DownloadIndex index = downloadIndex;
    try {
      // Passing an empty states array asks the index for downloads in every state.
      DownloadCursor loadedDownloads = index.getDownloads(new int[0]);
      DownloadCursor cursor =
          loadedDownloads;
      try {
        while (loadedDownloads.moveToNext()) {
          Download download = cursor.getDownload();
          downloads.put(download.request.uri, download);
        }
      } catch (Throwable t) {
        try {
          cursor.close();
        } catch (Throwable suppressed) {
          t.addSuppressed(suppressed);
        }
        throw t;
      }
      cursor.close();
    } catch (IOException e) {
      // An IOException is logged and leaves the map holding whatever was read before the failure;
      // other exceptions propagate out of the constructor.
      ErrorLog.error("Failed to query downloads", e);
    }
  }
}
