/*
 * Client side of the player service. It binds to PlayerService through an anonymous
 * DeferredServiceConnection, gives the service its listener sets on connect, and clears the
 * service reference on disconnect or binding death. playTrack calls the service directly when it
 * is bound; otherwise it stores a PlayRequest as the connection's pendingAction and starts a bind.
 * The constructor initializes the shared PlayerComponents and keeps its download tracker.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.zallenia.player.exo_player.PlayerService;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class PlayerServiceManager implements PlayerController {
    public final Context context;
    public final Intent serviceIntent;
    public PlayerService service;

    public final DownloadTracker playerState;
    /**
     * listeners is copy-on-write, so it can be iterated while being changed, but statusListeners
     * is a plain HashSet. The service receives these same set objects, so listeners added here
     * later still reach it.
     */
    public Set<PlaybackListener> listeners = new CopyOnWriteArraySet<>();
    public Set<PlaybackListener> statusListeners = new HashSet<>();
    public DeferredServiceConnection connection = new DeferredServiceConnection() {
        @Override
        public void onBindingDied(ComponentName name) {
            service = null;
        }

        @Override
        public void onNullBinding(ComponentName name) {

        }

        @Override
        public void onServiceConnected(ComponentName className, IBinder service2) {
            // The service field and the listener sets are assigned before
            // super.onServiceConnected, so anything that superclass call runs sees a bound
            // service.
            PlayerService playerService = PlayerServiceManager.this.service = ((PlayerService.LocalBinder) service2).getService();
            playerService.playerListeners = PlayerServiceManager.this.listeners;
            playerService.stateListeners = statusListeners;
            super.onServiceConnected(className, service2);
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            PlayerServiceManager.this.service = null;
        }
    };

    public PlayerServiceManager(Context context) {
        // The application context is kept instead of the caller's, and the service intent and
        // PlayerComponents are built from it.
        this.context = context.getApplicationContext();
        this.serviceIntent = new Intent(this.context, PlayerService.class);
        PlayerComponents holder = PlayerComponents.getInstance(this.context);
        holder.initialize();
        this.playerState = holder.downloadTracker;
    }

    public void playTrack(String trackId, long position, boolean fromUser, long unixTime) {
        PlayerService playerService = this.service;
        if (playerService == null) {
            // Bind first; the request runs once the service is connected
            this.connection.pendingAction = new PlayRequest(this, trackId, position, fromUser, unixTime);
            // BIND_AUTO_CREATE creates the service if it is not running. A second call before the
            // connection arrives overwrites pendingAction, so only the latest request is kept.
            this.context.bindService(this.serviceIntent, this.connection, Context.BIND_AUTO_CREATE | Context.BIND_IMPORTANT);
            return;
        }
        playerService.playTrack(trackId, position, fromUser, unixTime);
    }

}
