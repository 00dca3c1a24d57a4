/*
 * Static helpers that send the UI's download and playback requests to the PlayerServiceManager in
 * sessionHolder. Download calls use its DownloadTracker (the playerState field) and start
 * MyDownloadService with ExoPlayer's add or remove actions. Playback queries read the manager's
 * PlayerService and fall back to 0 or null when that field is null. Download listeners go into the
 * tracker's list. Player listeners go into the manager's list, which is handed to the service only
 * if one exists at the time of the call. The pure helpers find a theme's index by position or by
 * id, pick a display title, and format the remaining time.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;

import com.zallenia.R;
import com.zallenia.player.exo_player.PlayerService;
import com.zallenia.player.exo_player.downloading.MyDownloadService;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Objects;

/**
 * Static entry points over the shared sessionHolder. Every method casts it to PlayerServiceManager,
 * so it must hold one before any call.
 */
public final class DownloadController {

    public static PlayerManager sessionHolder;

    /**
     * The DownloadTrackerLink is attached before the listener joins tracker.listeners, so the link
     * is already in place when the listener is added to the tracker's list.
     */
    public static void addDownloadListener(DownloadListenerCallback listener) {
        DownloadTracker tracker = ((PlayerServiceManager) sessionHolder).playerState;
        listener.attach(new DownloadTrackerLink(tracker));
        tracker.listeners.add(listener);
    }

    /**
     * Only the list entry is removed; the link attached in addDownloadListener is left as it is.
     */
    public static void removeDownloadListener(DownloadListenerCallback listener) {
        DownloadTracker tracker = ((PlayerServiceManager) sessionHolder).playerState;
        tracker.listeners.remove(listener);
    }

    public static void addPlayerListener(PlaybackListener listener) {
        PlayerServiceManager manager = (PlayerServiceManager) sessionHolder;
        manager.listeners.add(listener);
        PlayerService service = manager.service;
        if (service != null) {
            // The service gets the manager's own list object, so listeners added later through
            // this method reach it as well; with no service the list is only stored on the
            // manager.
            service.playerListeners = manager.listeners;
        }
    }

    public static void startDownload(Episode2 episode) {
        DownloadTracker tracker = ((PlayerServiceManager) sessionHolder).playerState;
        // A null episode shows the generic error toast and queues nothing.
        if (episode != null) {
            Context context = tracker.appContext;
            String url = episode.audioUrl;
            Uri uri = Uri.parse(url);
            // The episode is wrapped in a DownloadEpisode and flattened through a Parcel into
            // bytes that travel as the request's data; the Parcel is recycled right after marshall
            // and must not be used after that.
            DownloadEpisode parcelableEpisode = new DownloadEpisode(episode);
            Parcel parcel = Parcel.obtain();
            parcelableEpisode.writeToParcel(parcel, 0);
            byte[] data = parcel.marshall();
            parcel.recycle();
            // The audio URL serves as both the request id and its URI, and no stream keys are
            // chosen; removeDownload sends its mediaId as content_id, so it must be this URL for
            // the removal to match.
            ImmutableList<StreamKey> streamKeys = ImmutableList.of();
            DownloadRequest request = new DownloadRequest.Builder(url, uri).setStreamKeys(streamKeys).setData(data).build();
            // Stop reason 0 is sent along with the request.
            context.startService(rz1.b(context, MyDownloadService.class,
                    "com.google.android.exoplayer.downloadService.action.ADD_DOWNLOAD", false)
                    .putExtra("download_request", request).putExtra("stop_reason", 0));
        } else {
            ToastUtils.show(tracker.appContext, R.string.error_general);
        }
    }

    public static long getCurrentPosition() {
        PlayerService service = ((PlayerServiceManager) sessionHolder).service;
        // Zero when no service is running. The callers (the player's labels and rewind line) take
        // this as the episode's length, so it is the service's duration.
        return service != null ? service.getDuration() : 0L;
    }

    public static String getCurrentMediaId() {
        PlayerService service = ((PlayerServiceManager) sessionHolder).service;
        return service != null ? service.mediaQueue.getCurrentMediaId() : null;
    }

    public static float getPlaybackProgress() {
        PlayerService service = ((PlayerServiceManager) sessionHolder).service;
        // The share of the episode played (0..1); 0 when there is no service or no player.
        float progress = 0.0F;
        if (service != null) {
            if (service.player != null) {
                progress = service.getProgress();
            }
        }
        return progress;
    }

    public static int getPlayerState() {
        PlayerService service = ((PlayerServiceManager) sessionHolder).service;
        // 0 is returned both when no service exists and when the service reports state 0, so
        // callers cannot tell these apart.
        return service != null ? service.playerState : 0;
    }

    /**
     * Subtracts position from duration and puts a minus sign before the formatted result, e.g.
     * position 30000 and duration 90000 format 60000; a position past the duration hands a
     * negative difference to formatTime.
     */
    public static CharSequence formatRemainingTime(long position, long duration) {
        return Analytics.newBuilder("-")
                .append(ResourceUtils.formatTime(duration - position))
                .toString();
    }

    /**
     * Returns the first theme whose half-open range [start, end) holds position, or -1 for an
     * empty list or no match; with ranges 0..100 and 100..200, position 100 gives 1 and position
     * 200 gives -1.
     */
    public static int indexOfItemAt(List<ThemeItem> themes, long position) {
        if (!AppUtils.isEmptyCollection(themes)) {
            for (int i = 0; i < themes.size(); i++) {
                long start = themes.get(i).start;
                long end = themes.get(i).end;
                if (position >= start && end > position) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Returns the first index whose id equals mediaId, or -1 when mediaId or the list is empty or
     * nothing matches; Objects.equals compares themes with a null id without throwing.
     */
    public static int indexOfId(List<ThemeItem> themes, String mediaId) {
        if (AppUtils.isEmptyText(mediaId) || AppUtils.isEmptyCollection(themes)) {
            return -1;
        }
        for (int i = 0; i < themes.size(); i++) {
            String itemId = themes.get(i).id;
            if (Objects.equals(itemId, mediaId)) {
                return i;
            }
        }
        return -1;
    }

    public static String getDisplayTitle(
            Episode2 episode,
            List<ThemeItem> themes,
            String themeId) {

        final String unspecifiedTitle =
                ResourceUtils.getString(R.string.player_current_theme_title_unspecified);

        final boolean episodeExists = episode != null;
        final boolean themeExists = !AppUtils.isEmptyCollection(themes);
        final boolean themeIdExists = !AppUtils.isEmptyText(themeId);

        // A non-empty themeId with themes returns the matching theme's name or the unspecified
        // title, even when an episode is given. A themeId with no themes, or no themeId at all,
        // falls back to the episode title, and with no episode the unspecified title is returned.
        // E.g. themeId "t2" over themes that lack "t2" gives the unspecified title, not the
        // episode's.
        if (themeIdExists) {
            if (themeExists) {
                for (ThemeItem theme : themes) {
                    if (Objects.equals(theme.id, themeId)) {
                        return theme.name;
                    }
                }
                return unspecifiedTitle;
            } else if (episodeExists) {
                return episode.title;
            }
        } else if (episodeExists) {
            return episode.title;
        }
        return unspecifiedTitle;
    }

    public static boolean isCurrentItem(String mediaId) {
        // Objects.equals makes a null mediaId count as current when no service exists, since
        // getCurrentMediaId then returns null too.
        return Objects.equals(getCurrentMediaId(), mediaId);
    }

    public static boolean isDownloaded(String mediaId) {
        DownloadTracker tracker = ((PlayerServiceManager) sessionHolder).playerState;
        boolean downloaded = false;
        // An empty mediaId gives false without reading the map; otherwise the id is parsed as a
        // Uri key, so it must be written the same way as the URL used in startDownload.
        if (!AppUtils.isEmptyText(mediaId)) {
            Download download = tracker.downloads.get(Uri.parse(mediaId));
            // A known download in state 4 does not count as downloaded
            if (download != null && download.state != 4) {
                downloaded = true;
            }
        }
        return downloaded;
    }

    public static void play(String mediaId) {
        // -9223372036854775807L marks an unset position
        playAt(mediaId, -9223372036854775807L, false);
    }

    /**
     * The trailing argument is the same unset-position marker that play passes as startPosition.
     */
    public static void playAt(String mediaId, long startPosition, boolean autoPlay) {
        ((PlayerServiceManager) sessionHolder).playTrack(mediaId, startPosition, autoPlay, -9223372036854775807L);
    }

    public static void removeDownload(String mediaId) {
        DownloadTracker tracker = ((PlayerServiceManager) sessionHolder).playerState;
        // An empty mediaId shows the generic error toast; otherwise MyDownloadService is asked to
        // remove the download whose id is mediaId.
        if (!AppUtils.isEmptyText(mediaId)) {
            Context context = tracker.appContext;
            context.startService(rz1.b(context, MyDownloadService.class,
                    "com.google.android.exoplayer.downloadService.action.REMOVE_DOWNLOAD", false)
                    .putExtra("content_id", mediaId));
        } else {
            ToastUtils.show(tracker.appContext, R.string.error_general);
        }
    }

}
