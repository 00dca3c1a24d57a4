package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.PlayerTestHost.runUntil;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.offline.Download;
import com.zallenia.R;
import com.zallenia.main.MainActivity;
import com.zallenia.player.exo_player.PlayerService;
import com.zallenia.player.exo_player.downloading.MyDownloadService;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/**
 * An episode's download: DownloadController.startDownload starts MyDownloadService with the
 * episode's audio URL, ExoPlayer's DownloadManager fetches it from the backend stand-in into the
 * download cache, the tracker (and so the lists' "downloaded" state) sees it complete and the
 * completion notice is shown; removeDownload takes it out again. The player plays a downloaded
 * episode offline and, with the settings' auto-delete, deletes it once listened to. The library's
 * downloads page lists what is downloaded.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadJobTest {

    private BackendServer server;
    private Application app;
    private ServiceController<MyDownloadService> service;
    private int startId;

    @Before
    public void setUp() {
        app = PlayerTestHost.application();
        // The host's part: the device is online (downloads wait for a validated network).
        server = TestApp.start();
    }

    @After
    public void tearDown() {
        if (service != null) {
            service.destroy();
        }
        TestApp.stop(server);
    }


    /** The host's part: Android runs the download service for the intent the app started (the player's is bound here). */
    private void runStartedService() {
        Intent intent = shadowOf(app).getNextStartedService();
        while (PlayerService.class.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(app).getNextStartedService();
        }
        assertEquals(MyDownloadService.class.getName(), intent.getComponent().getClassName());
        if (service == null) {
            service = Robolectric.buildService(MyDownloadService.class, intent).create();
        }
        service.withIntent(intent).startCommand(0, ++startId);
    }

    /** Downloads the episode as its row's menu does, and waits until it is complete. */
    private Episode2 download(String episodeId) throws Exception {
        final Episode2 episode = EpisodeModelMapper.getInstance().map(Collections.singletonList(
                EpisodePresenter2.episodeService().getEpisodeById(episodeId).execute().body())).get(0);
        final DownloadTracker tracker = ((PlayerServiceManager) DownloadController.sessionHolder).playerState;
        DownloadController.startDownload(episode);
        runStartedService();
        runUntil(() -> {
            final Download download = tracker.downloads.get(Uri.parse(episode.audioUrl));
            return download != null && download.state == Download.STATE_COMPLETED;
        });
        return episode;
    }

    private static String playId(Notification notice) {
        return shadowOf(notice.actions[0].actionIntent).getSavedIntent().getStringExtra("app.intent.extra.EPISODE_ID");
    }

    @Test
    public void downloadsAnEpisodeIntoTheIndexAndRemovesIt() throws Exception {
        final Episode2 episode = download("e-s1");
        final DownloadTracker tracker = ((PlayerServiceManager) DownloadController.sessionHolder).playerState;
        assertTrue(DownloadController.isDownloaded(episode.audioUrl));
        assertTrue(tracker.downloads.get(Uri.parse(episode.audioUrl)).getBytesDownloaded() > 0);
        final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        final Notification notice = shadowOf(notifications).getNotification(episode.episodeId.hashCode());
        assertEquals("The Moon", shadowOf(notice).getContentText());
        // A later completion leaves the earlier notice's Play action on its own episode.
        download("e-s2");
        final Notification mars = shadowOf(notifications).getNotification("e-s2".hashCode());
        assertEquals("Mars", shadowOf(mars).getContentText());
        assertEquals("e-s2", playId(mars));
        assertEquals("e-s1", playId(notice));

        DownloadController.removeDownload(episode.audioUrl);
        runStartedService();
        runUntil(() -> !DownloadController.isDownloaded(episode.audioUrl));
        assertFalse(tracker.downloads.containsKey(Uri.parse(episode.audioUrl)));
    }

    @Test
    public void aDownloadedEpisodePlaysOfflineAndTheSheetShowsIt() throws Exception {
        download("e-s2");
        final PlayerService player = PlayerTestHost.bindService();
        final PlayerFragment sheet = Robolectric.buildActivity(MainActivity.class,
                new Intent("com.zallenia.intent.action.open.MAIN")).setup().get().playerFragment;
        DownloadController.play("e-s1");
        runUntil(() -> "The Moon".contentEquals(sheet.collapsedEpisodeTitle.getText()));
        server.stop();

        DownloadController.play("e-s2");

        // Without an answer to GET episodes/e-s2 the download's episode and audio play.
        runUntil(() -> player.getCurrentPosition() > 0);
        final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("Mars", shadowOf(shadowOf(notifications).getNotification(PlayerService.currentId)).getContentTitle());
        runUntil(() -> "Mars".contentEquals(sheet.collapsedEpisodeTitle.getText()));
        player.onDestroy();
    }

    @Test
    public void autoDeleteRemovesADownloadPlayedToItsEnd() throws Exception {
        SettingsPrefs.setEnabled(app, true);
        final Episode2 episode = download("e-s1");
        final PlayerService player = PlayerTestHost.bindService();

        DownloadController.play("e-s1");
        // played on from its last 2 s
        runUntil(() -> player.getDuration() == 90_000);
        player.seekTo(88_000);
        runUntil(() -> player.player.getPlaybackState() == Player.STATE_ENDED);

        runStartedService();
        runUntil(() -> !DownloadController.isDownloaded(episode.audioUrl));
        player.onDestroy();
    }

    @Test
    public void downloadsPageShowsTheDownloadedEpisodesAndDropsARemovedOne() throws Exception {
        download("e-s1");
        download("e-p2");
        final MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent("com.zallenia.intent.action.open.DOWNLOADS")).setup().get();
        final LibraryFragment library = (LibraryFragment) main.getSupportFragmentManager()
                .findFragmentByTag(LibraryFragment.class.getName());
        runUntil(() -> library.adapter != null && library.adapter.fragments.get(3).getView() != null);
        final RecyclerView list = ((DownloadsFragment) library.adapter.fragments.get(3)).list;
        runUntil(() -> {
            TestApp.layOut(main);
            return list.getChildCount() == 2;
        });
        assertEquals("Roads of Rome", DiscoverTest.title(list.getChildAt(0)));
        assertEquals("The Moon", DiscoverTest.title(list.getChildAt(1)));

        DiscoverTest.choose(list.getChildAt(0), R.id.popup_episode_remove);
        runStartedService();

        runUntil(() -> {
            TestApp.layOut(main);
            return list.getChildCount() == 1 && "The Moon".equals(DiscoverTest.title(list.getChildAt(0)));
        });
    }
}
