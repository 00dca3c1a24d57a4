package unnamed;

import android.os.Handler;

import com.google.android.exoplayer2.upstream.Allocator;

import java.io.IOException;

/**
 * Sibling of the ExoPlayer media-source copies (BaseMediaSource, PlaybackInfo): a source of media
 * that listeners prepare, enable and release; its period id is ExoPlayer's MediaPeriodId.
 */
public interface MediaSource {
    /** The id of one media period (ExoPlayer's MediaPeriodId). */
    class MediaPeriodId extends com.google.android.exoplayer2.source.MediaPeriodId {
        public MediaPeriodId(Object periodUid) {
            super(periodUid);
        }
    }

    void prepareSource(SourceInfoListener listener, PlaybackCallback mediaTransferListener);

    void enableListener(SourceInfoListener listener);

    void disableListener(SourceInfoListener listener);

    void releaseListener(SourceInfoListener listener);

    void addEventListener(Handler handler, MediaEventDispatcher eventListener);

    void removeEventListener(MediaEventDispatcher eventListener);

    void addDrmEventListener(Handler handler, DrmEventDispatcher eventListener);

    boolean isSingleWindow();

    PlayerMessageTarget getInitialTimeline();

    /** Throws the source's pending preparation error, if any. */
    void c() throws IOException;

    /** Creates the period with the given id, starting at positionUs. */
    MediaPeriod d(MediaPeriodId id, Allocator allocator, long positionUs);
}
