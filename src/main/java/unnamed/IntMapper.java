package unnamed;

import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

/**
 * A load error policy given by its retry count per data type (map); how long to wait before a
 * retry and how long to exclude a failing track are ExoPlayer's defaults.
 */
public interface IntMapper extends LoadErrorHandlingPolicy {
    int map(int dataType);

    @Override
    default int getMinimumLoadableRetryCount(int dataType) {
        return map(dataType);
    }

    @Override
    default long getRetryDelayMsFor(LoadErrorInfo info) {
        return new DefaultLoadErrorHandlingPolicy().getRetryDelayMsFor(info);
    }

    @Override
    default long getBlacklistDurationMsFor(LoadErrorInfo info) {
        return new DefaultLoadErrorHandlingPolicy().getBlacklistDurationMsFor(info);
    }
}
