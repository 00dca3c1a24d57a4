/*
 * Runnable that hands one PlayerMessage to ExoPlayerImpl.deliverMessage on whichever thread runs
 * it.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlaybackException;

import java.util.Objects;

public final class MessageDeliveryTask implements Runnable {

    public final ExoPlayerImpl receiver;
    public final PlayerMessage message;

    public MessageDeliveryTask(ExoPlayerImpl receiver, PlayerMessage message) {
        this.receiver = receiver;
        this.message = message;
    }

    @Override
    public final void run() {
        ExoPlayerImpl receiver = this.receiver;
        PlayerMessage message = this.message;
        Objects.requireNonNull(receiver);
        try {
            receiver.deliverMessage(message);
        } catch (ExoPlaybackException e) {
            // run() cannot throw checked exceptions, so the ExoPlaybackException is logged and
            // then rethrown wrapped in RuntimeException. It propagates on the executing thread
            // instead of being lost.
            PlayerLog.error("Unexpected error delivering message on external thread.", e);
            throw new RuntimeException(e);
        }
    }
}
