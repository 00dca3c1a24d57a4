package unnamed;

import com.google.android.exoplayer2.C;

import java.util.UUID;

/** Sibling of the ExoPlayer copies: ExoPlayer's C time conversions and Widevine id, handed on to C. */
public final class TimeUtils {
    public static final UUID WIDEVINE_UUID = C.WIDEVINE_UUID;

    private TimeUtils() {
    }

    public static long msToUs(long timeMs) {
        return C.msToUs(timeMs);
    }

    public static long usToMs(long timeUs) {
        return C.usToMs(timeUs);
    }
}
