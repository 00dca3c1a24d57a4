/*
 * Polls a player once a second and forwards its position and volume to the progress callbacks of a
 * listener that must be a PlayerService. The constructor also registers a ProgressUpdateListener
 * on the player engine. run reports, then reposts itself while running is true, so clearing
 * running stops the loop after the current tick.
 */
package unnamed;

import android.os.Handler;

import com.zallenia.player.exo_player.PlayerService;

import java.util.List;

/** Simple runnable that notifies listeners of playback progress at a periodic interval. */
public class PlaybackProgressReporter implements Runnable {
    public final Player player;
    /**
     * A Handler built this way is bound to the constructing thread's looper, so run executes on
     * that thread.
     */
    public final Handler handler = new Handler();

    public PositionListener listener = null;
    public boolean running = true;

    public interface PositionListener {
    }

    public PlaybackProgressReporter(Player player) {
        this.player = player;

        ProgressUpdateListener playerPositionListener = new ProgressUpdateListener(this);

        player.engine.addListener(playerPositionListener);
    }

    public final void reportProgress() {
        if (player == null || listener == null) {
            return;
        }
        float volume = this.player.getVolume();
        long positionMilliseconds = this.player.getPosition();

        // Any listener that is not a PlayerService throws ClassCastException here.
        PlayerService listener = (PlayerService) this.listener;

        // Store the current position.
        listener.currentSession.progress.setPosition(positionMilliseconds);

        String projectId = listener.currentSession.getId();

        // Dispatch to all registered progress callbacks
        List<ProgressCallback> callbacks = listener.progressCallbacks;

        if (AppUtils.isEmptyCollection(callbacks) || AppUtils.isEmptyString(projectId)) {
            return;
        }

        for (ProgressCallback cb : callbacks) {
            cb.onProgress(projectId, volume, positionMilliseconds);
        }
    }

    @Override
    public void run() {
        reportProgress();
        if (running) handler.postDelayed(this, 1000);
    }
}
