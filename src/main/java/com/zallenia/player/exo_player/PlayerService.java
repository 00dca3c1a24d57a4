package com.zallenia.player.exo_player;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.MutableLiveData;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.zallenia.R;
import com.zallenia.data.network.retrofit.service.EpisodeService;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.AppHelper;
import unnamed.DiskExecutor;
import unnamed.DownloadController;
import unnamed.DownloadEpisode;
import unnamed.DownloadUtil;
import unnamed.Episode2;
import unnamed.EpisodeModelMapper;
import unnamed.EpisodePresenter2;
import unnamed.EpisodeWithPodcastEntity;
import unnamed.PlayQueue;
import unnamed.PlaybackListener;
import unnamed.PlayerServiceManager;
import unnamed.RetrofitClient;
import unnamed.SettingsPrefs;
import unnamed.ThemeInfo;
import unnamed.ThemeItem;

/**
 * The bound playback service (PlayerServiceManager binds it): plays one episode at a time on
 * ExoPlayer, streaming its audioUrl (a downloaded episode plays from the download cache, offline
 * too), and tells the player listeners the state (0 none, 1 loading, 2 paused, 3 playing), once a
 * second while it plays the progress, and the current theme. A started episode goes to the
 * listening history; where the listener pauses is kept for the next play. It runs the sleep timer
 * (PlayerTimer) and keeps the playback notification, whose button toggles play/pause.
 */
public class PlayerService extends Service {

    public static final String ACTION_TOGGLE = "com.zallenia.player.action.TOGGLE";
    public static final String CHANNEL_ID = "player_channel";

    /** The playback notification's id. */
    public static int currentId = 1021;

    /** What the service's clients bind to. */
    public class LocalBinder extends Binder {
        public PlayerService getService() {
            return PlayerService.this;
        }
    }

    /** The media the service has: the id of the current one. */
    public static final class MediaQueue {
        public String currentMediaId;

        public String getCurrentMediaId() {
            return currentMediaId;
        }
    }

    /** What the player screen reads of the playback: the current theme. */
    public static final class State {
        public final MutableLiveData<String> currentThemeId = new MutableLiveData<>();
    }

    public final LocalBinder binder = new LocalBinder();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public SimpleExoPlayer player;
    public int playerState;
    public Set<PlaybackListener> playerListeners = new CopyOnWriteArraySet<>();
    public Set<PlaybackListener> stateListeners = new HashSet<>();
    public final MediaQueue mediaQueue = new MediaQueue();
    public final State state = new State();
    public final MutableLiveData<Episode2> currentEpisode = new MutableLiveData<>();
    /** Where the next episode starts; C.TIME_UNSET: at its saved position. */
    public long startPosition = C.TIME_UNSET;
    /** The current episode's themes (GET episodes/{id}/themes), which the current theme follows. */
    public List<ThemeItem> themes = Collections.emptyList();

    public CountDownTimer sleepTimer;
    public long sleepTimerDuration;
    public long timerRemainingMillis;

    public final Runnable progressTicker = new Runnable() {
        @Override
        public void run() {
            reportProgress();
            if (playerState == 3) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        final CacheDataSource.Factory dataSourceFactory = new CacheDataSource.Factory()
                .setCache(DownloadUtil.getInstance(this).getCache())
                .setUpstreamDataSourceFactory(new DefaultHttpDataSource.Factory())
                .setCacheWriteDataSinkFactory(null);
        player = new SimpleExoPlayer.Builder(this)
                .setMediaSourceFactory(new DefaultMediaSourceFactory(dataSourceFactory))
                .build();
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                updateState();
                if (state == Player.STATE_ENDED) {
                    savePosition();
                }
                // Settings' auto-delete: a downloaded episode played to its end is deleted (downloads
                // are keyed by the audio URL).
                final Episode2 ended = currentEpisode.getValue();
                if (state == Player.STATE_ENDED && ended != null && SettingsPrefs.isEnabled(PlayerService.this)
                        && DownloadController.isDownloaded(ended.audioUrl)) {
                    DownloadController.removeDownload(ended.audioUrl);
                }
            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                updateState();
                if (!playWhenReady) {
                    savePosition();
                }
            }
        });
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_TOGGLE.equals(intent.getAction())) {
            togglePlayPause();
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(progressTicker);
        if (sleepTimer != null) {
            sleepTimer.cancel();
        }
        player.release();
        super.onDestroy();
    }

    /**
     * Plays an episode. The episode already loaded is resumed or paused (a user's request with a
     * position seeks there and plays); another is fetched (GET episodes/{id}), or without an answer
     * taken from its download, and started at position (C.TIME_UNSET: where the listener stopped).
     */
    public void playTrack(final String episodeId, long position, boolean fromUser, long unixTime) {
        if (episodeId == null) {
            return;
        }
        if (Objects.equals(episodeId, mediaQueue.currentMediaId) && player.getMediaItemCount() > 0) {
            if (fromUser && position != C.TIME_UNSET) {
                seekTo(position);
                player.play();
            } else {
                togglePlayPause();
            }
            return;
        }
        savePosition();
        startPosition = position;
        mediaQueue.currentMediaId = episodeId;
        currentEpisode.setValue(null);
        player.stop();
        player.clearMediaItems();
        themes = Collections.emptyList();
        updateCurrentTheme(0L);
        for (PlaybackListener listener : listeners()) {
            listener.onPlayingEpisodeChanged(episodeId);
        }
        setPlayerState(1);
        final RetrofitClient client = RetrofitClient.getInstance();
        if (client.episodeService == null) {
            client.episodeService = client.retrofit.create(EpisodeService.class);
        }
        client.episodeService.getEpisodeById(episodeId).enqueue(new Callback<EpisodeWithPodcastEntity>() {
            @Override
            public void onResponse(Call<EpisodeWithPodcastEntity> call, Response<EpisodeWithPodcastEntity> response) {
                final List<Episode2> episodes = EpisodeModelMapper.getInstance()
                        .map(Collections.singletonList(response.body()));
                // The player is driven from the main thread.
                handler.post(() -> {
                    if (Objects.equals(episodeId, mediaQueue.currentMediaId)) {
                        if (episodes.isEmpty()) {
                            stopPlayback();
                        } else {
                            resume(episodes.get(0));
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call<EpisodeWithPodcastEntity> call, Throwable t) {
                handler.post(() -> {
                    if (Objects.equals(episodeId, mediaQueue.currentMediaId)) {
                        playDownloaded(episodeId);
                    }
                });
            }
        });
    }

    /**
     * Without an answer from the server, a downloaded episode plays from its download: the
     * episode data its request carries (DownloadEpisode) and its audio in the download cache.
     * Otherwise playback stops.
     */
    public void playDownloaded(String episodeId) {
        for (Download download : ((PlayerServiceManager) DownloadController.sessionHolder).playerState.downloads.values()) {
            if (download.state == Download.STATE_COMPLETED && download.request.data.length > 0) {
                final DownloadEpisode e = DownloadEpisode.fromBytes(download.request.data);
                if (episodeId.equals(e.id)) {
                    resume(e.toEpisode());
                    return;
                }
            }
        }
        stopPlayback();
    }

    /** Loads the episode with the position the listener stopped at (episode_personal_data), read off the main thread. */
    public void resume(final Episode2 episode) {
        final PlayQueue queue = playQueue();
        DiskExecutor.execute(() -> {
            final long saved = queue.lastPlayPosition(episode.episodeId);
            handler.post(() -> {
                if (Objects.equals(episode.episodeId, mediaQueue.currentMediaId)) {
                    episode.lastPlayPosition = saved;
                    load(episode);
                }
            });
        });
    }

    /**
     * Starts the episode's audio. With no start position it resumes at the saved one, and with 30
     * seconds or less left it starts over. The episode goes to the listening history and its
     * themes are fetched.
     */
    public void load(Episode2 episode) {
        if (startPosition == C.TIME_UNSET) {
            startPosition = episode.lastPlayPosition;
        }
        if (episode.duration - startPosition <= TimeUnit.SECONDS.toMillis(30L)) {
            startPosition = 0L;
        }
        currentEpisode.setValue(episode);
        player.setMediaItem(MediaItem.fromUri(episode.audioUrl), startPosition);
        player.prepare();
        player.setPlayWhenReady(true);
        updateNotification();
        playQueue().addToHistory(episode.episodeId);
        loadThemes(episode.episodeId);
    }

    /** The listener's episodes store (history, saved positions). */
    public PlayQueue playQueue() {
        return (PlayQueue) AppHelper.sharedInstance.getCacheProvider();
    }

    /** Keeps where the listener stopped the current episode. */
    public void savePosition() {
        final Episode2 episode = currentEpisode.getValue();
        if (episode != null && player.getMediaItemCount() > 0) {
            playQueue().savePosition(episode.episodeId, player.getCurrentPosition());
        }
    }

    /** Fetches the episode's themes (GET episodes/{id}/themes); the current theme follows them. */
    public void loadThemes(final String episodeId) {
        EpisodePresenter2.themeService().getThemesByEpisodeId(episodeId).enqueue(new Callback<List<ThemeInfo>>() {
            @Override
            public void onResponse(Call<List<ThemeInfo>> call, Response<List<ThemeInfo>> response) {
                final List<ThemeItem> items = ThemeItem.fromInfos(episodeId, response.body());
                handler.post(() -> {
                    if (Objects.equals(episodeId, mediaQueue.currentMediaId)) {
                        themes = items;
                        updateCurrentTheme(getCurrentPosition());
                    }
                });
            }

            @Override
            public void onFailure(Call<List<ThemeInfo>> call, Throwable t) {
            }
        });
    }

    /** The theme at position (ms) becomes the current one; the listeners hear of a change. */
    public void updateCurrentTheme(long position) {
        final int index = DownloadController.indexOfItemAt(themes, position);
        final String themeId = index >= 0 ? themes.get(index).id : null;
        if (!Objects.equals(themeId, state.currentThemeId.getValue())) {
            state.currentThemeId.setValue(themeId);
            for (PlaybackListener listener : listeners()) {
                listener.onThemeChanged(themeId);
            }
        }
    }

    public void togglePlayPause() {
        if (player.getMediaItemCount() == 0) {
            return;
        }
        if (player.getPlaybackState() == Player.STATE_ENDED) {
            player.seekTo(0L);
            player.play();
        } else {
            player.setPlayWhenReady(!player.getPlayWhenReady());
        }
    }

    /** Moves to position (ms), kept within the episode. */
    public void seekTo(long position) {
        final long duration = getDuration();
        long target = Math.max(0L, position);
        if (duration > 0) {
            target = Math.min(target, duration);
        }
        player.seekTo(target);
        reportProgress();
    }

    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    /** The audio's duration, or the episode's until the audio tells it; 0 with no episode. */
    public long getDuration() {
        final long duration = player.getDuration();
        if (duration != C.TIME_UNSET) {
            return duration;
        }
        final Episode2 episode = currentEpisode.getValue();
        return episode != null ? episode.duration : 0L;
    }

    // ---- sleep timer (PlayerTimer, the sleep timer dialog)

    /** The sleep timer ticked: millis are left. */
    public void updateTimer(long millis) {
        timerRemainingMillis = millis;
    }

    public void setSleepTimerRemaining(long millis) {
        updateTimer(millis);
    }

    /** The sleep timer ran out: playback pauses and the timer is cleared. */
    public void onTimerFinished() {
        sleepTimer = null;
        sleepTimerDuration = 0;
        player.pause();
    }

    // ---- state and listeners

    public void updateState() {
        final int exoState = player.getPlaybackState();
        final int newState;
        if (mediaQueue.currentMediaId == null) {
            newState = 0;
        } else if (player.getMediaItemCount() == 0 || exoState == Player.STATE_BUFFERING) {
            newState = 1;
        } else if (exoState == Player.STATE_READY && player.getPlayWhenReady()) {
            newState = 3;
        } else {
            newState = 2;
        }
        setPlayerState(newState);
    }

    public void setPlayerState(int newState) {
        final boolean changed = newState != playerState;
        playerState = newState;
        handler.removeCallbacks(progressTicker);
        if (newState == 3) {
            handler.post(progressTicker);
        }
        if (changed) {
            for (PlaybackListener listener : listeners()) {
                listener.onStateChanged(mediaQueue.currentMediaId, newState);
            }
            updateNotification();
        }
    }

    public void reportProgress() {
        final long duration = getDuration();
        final long position = getCurrentPosition();
        final float percent = duration > 0 ? Math.min(1f, (float) position / duration) : 0f;
        for (PlaybackListener listener : listeners()) {
            listener.onProgressChanged(mediaQueue.currentMediaId, percent, position);
        }
        updateCurrentTheme(position);
    }

    /** The share of the episode played, 0..1. */
    public float getProgress() {
        final long duration = getDuration();
        return duration > 0 ? Math.min(1f, (float) getCurrentPosition() / duration) : 0f;
    }

    public void stopPlayback() {
        player.stop();
        player.clearMediaItems();
        mediaQueue.currentMediaId = null;
        currentEpisode.setValue(null);
        themes = Collections.emptyList();
        updateCurrentTheme(0L);
        setPlayerState(0);
    }

    private Set<PlaybackListener> listeners() {
        final Set<PlaybackListener> all = new java.util.LinkedHashSet<>(playerListeners);
        all.addAll(stateListeners);
        return all;
    }

    // ---- notification

    /** The metadata changed: the notification shows it. */
    public void onMetadataChanged() {
        updateNotification();
    }

    /**
     * Shows the episode and a play/pause button while there is one (in the foreground while it
     * plays); removes the notification when there is none.
     */
    public void updateNotification() {
        final NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        final Episode2 episode = currentEpisode.getValue();
        if (playerState == 0 || episode == null) {
            stopForeground(true);
            manager.cancel(currentId);
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.notification_channel_player), NotificationManager.IMPORTANCE_LOW));
        }
        final PendingIntent toggle = PendingIntent.getService(this, 0,
                new Intent(this, PlayerService.class).setAction(ACTION_TOGGLE), PendingIntent.FLAG_IMMUTABLE);
        final boolean playing = playerState == 3;
        final Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(episode.title)
                .setContentText(episode.podcastTitle)
                .setOngoing(playing)
                .addAction(R.drawable.ic_notification_player_play,
                        getString(playing ? R.string.player_action_pause : R.string.player_action_play), toggle)
                .build();
        if (playing) {
            startForeground(currentId, notification);
        } else {
            stopForeground(false);
            manager.notify(currentId, notification);
        }
    }
}
