/*
 * Timeline with exactly one window and one period, both lasting the given duration, for a single
 * media item. The period uid is a fixed shared object, so an index lookup recognizes only that
 * object. The seekable and live flags are copied straight into the window.
 */
package unnamed;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.util.Assertions;

import android.net.Uri;

import java.util.Collections;
import java.util.Objects;

public final class SinglePeriodTimeline extends PlayerMessageTarget {
    public static final Object PERIOD_UID = new Object();
    public final long durationUs;
    public final long windowDurationUs;
    public final boolean isSeekable;
    public final boolean isDynamic;
    public final MediaItem mediaItem;

    static {
        Collections.emptyList();
        Collections.emptyMap();
        Collections.emptyList();
        Collections.emptyList();
        Uri uri = Uri.EMPTY;
        Assertions.checkArgument(true);
    }

    public SinglePeriodTimeline(long durationUs, boolean isSeekable, boolean isInitiallySeekable, boolean isLiveStream, Object manifest, MediaItem mediaItem) {
        this.durationUs = durationUs;
        // Window and period share one duration, and the period sits at offset 0 in the window.
        this.windowDurationUs = durationUs;
        this.isSeekable = isSeekable;
        this.isDynamic = isLiveStream;
        Objects.requireNonNull(mediaItem);
        this.mediaItem = mediaItem;
    }

    @Override
    public final int getWindowCount() {
        return 1;
    }

    @Override
    public final int getPeriodCount() {
        return 1;
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        // For example, PERIOD_UID gives 0, and any other uid, null included, gives -1.
        return PERIOD_UID.equals(uid) ? 0 : -1;
    }

    @Override
    public final Period getPeriod(int periodIndex, Period period, boolean setIds) {
        // The index must be 0; checkIndex rejects anything outside [0, 1).
        Assertions.checkIndex(periodIndex, 0, 1);
        // The period uid stays null unless the caller asks for ids.
        Object uid = setIds ? PERIOD_UID : null;
        long sampleStreamZero = this.durationUs;
        Objects.requireNonNull(period);
        AdPlaybackState adPlaybackState = AdPlaybackState.NONE;
        period.id = null;
        period.uid = uid;
        period.windowIndex = 0;
        period.durationUs = sampleStreamZero;
        period.positionInWindowUs = 0L;
        period.adPlaybackState = adPlaybackState;
        return period;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        Assertions.checkIndex(periodIndex, 0, 1);
        return PERIOD_UID;
    }

    @Override
    public final Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
        Assertions.checkIndex(windowIndex, 0, 1);
        // The three start-time fields get ExoPlayer's unset time value; the default position is 0
        // and the window spans only period 0.
        window.set(Window.DEFAULT_UID, this.mediaItem, null, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, this.isSeekable, false, this.isDynamic, 0L, this.windowDurationUs, 0, 0, 0L);
        return window;
    }
}
