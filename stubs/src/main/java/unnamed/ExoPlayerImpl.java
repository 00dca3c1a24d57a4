package unnamed;

import android.os.Handler;

import com.google.android.exoplayer2.ExoPlaybackException;

/**
 * Stand-in for the ExoPlayer copies' player internals (PlayerMessage, MessageDeliveryTask): the
 * playback thread and its handler. The playback loop is not rebuilt, so no message is delivered.
 */
public class ExoPlayerImpl {
    public boolean released;
    public Thread playbackThread;
    public Handler handler;

    public void deliverMessage(Object message) throws ExoPlaybackException {
    }
}
