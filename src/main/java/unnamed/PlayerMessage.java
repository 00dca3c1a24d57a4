/*
 * Carries a typed payload from a sender to a target. send either queues the message on the
 * player's handler or, when the player is released or its playback thread has died, marks it
 * processed at once. markAsProcessed wakes any threads waiting on the message.
 */
package unnamed;

import com.google.android.exoplayer2.util.Assertions;

import android.os.Handler;

import com.google.android.exoplayer2.ExoPlaybackException;

public final class PlayerMessage {
    
    public interface Sender {}
    
    public interface Target2 {
      void handleMessage(int messageType, Object payload) throws ExoPlaybackException;
    }
    
    public final Sender sender;
    public final Target2 target;
    public final PlayerMessageTarget clock;
    
    public int type;
    public Object payload;
    public Handler handler;
    public int windowIndex;
    public boolean isSent;
    public boolean isDelivered;
    
    public boolean isProcessed;
    
    public PlayerMessage(
        Sender sender,
        Target2 target,
        PlayerMessageTarget clock,
        int defaultWindowIndex,
        Handler defaultHandler) {
      this.sender = sender;
      this.target = target;
      this.clock = clock;
      this.handler = defaultHandler;
      this.windowIndex = defaultWindowIndex;
    }

    public synchronized boolean isCanceled() {
      return false;
    }

    public synchronized void markAsProcessed(boolean isDelivered) {
      // Delivery is sticky: once it is true, a later call with false does not clear it.
      this.isDelivered = this.isDelivered || isDelivered;
      this.isProcessed = true;
      // Wakes the threads blocked in wait on this message's monitor.
      this.notifyAll();
    }

    public PlayerMessage send() {
      Assertions.checkState(!isSent);
      Assertions.checkArgument(true);
      isSent = true;
      // send assumes the sender is an ExoPlayerImpl; any other Sender fails this cast with a
      // ClassCastException.
      ExoPlayerImpl player = (ExoPlayerImpl) sender;
      // The release check and the enqueue both run under the player's lock, so other code that
      // locks the player sees them happen together.
      synchronized (player) {
        if (!player.released && player.playbackThread.isAlive()) {
          player.handler.obtainMessage(14, this).sendToTarget();
        } else {
          markAsProcessed(false);
        }
      }
      return this;
    }
    
}
