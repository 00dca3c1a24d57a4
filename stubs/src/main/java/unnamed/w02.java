package unnamed;

/**
 * Stands in for ExoPlayer's MediaLoadData under its short name (the copies ExecuteTaskRunnable,
 * PerSourceMediaSource): a data type, b track type, c track format, d selection reason, e selection
 * data, f/g media start and end times in ms.
 */
public class w02 {
    public final int a;
    public final int b;
    public final Object c;
    public final int d;
    public final Object e;
    public final long f;
    public final long g;

    public w02(int dataType, int trackType, Object trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs) {
        this.a = dataType;
        this.b = trackType;
        this.c = trackFormat;
        this.d = trackSelectionReason;
        this.e = trackSelectionData;
        this.f = mediaStartTimeMs;
        this.g = mediaEndTimeMs;
    }
}
