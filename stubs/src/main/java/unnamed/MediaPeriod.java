package unnamed;

import com.google.android.exoplayer2.SeekParameters;

import java.io.IOException;

/**
 * Sibling of the ExoPlayer copy LazyMediaPeriod (ExoPlayer's MediaPeriod under short names): i
 * prepare, o throw a pending error, j track groups, e select tracks, p discard buffer, q seek, b
 * adjusted seek position, n read discontinuity, h buffered position, g next load position, s
 * re-evaluate buffer, r continue loading, a is loading.
 */
public interface MediaPeriod extends Identifiable {
    /** Told when a period is prepared (c) and when it wants to continue loading (d). */
    interface MediaPeriodCallback {
        void c(MediaPeriod mediaPeriod);

        void d(Identifiable source);
    }

    void i(MediaPeriodCallback callback, long positionUs);

    void o() throws IOException;

    MediaPeriodMediaTrackGroups j();

    long e(TrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs);

    void p(long positionUs, boolean toKeyframe);

    long q(long positionUs);

    long b(long positionUs, SeekParameters seekParameters);

    long n();

    long h();

    long g();

    void s(long positionUs);

    boolean r(long positionUs);

    boolean a();
}
