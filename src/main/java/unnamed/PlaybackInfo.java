/*
 * Snapshot of player state: timeline, current and loading period ids, positions in microseconds,
 * state, error, loading flag, track groups and selection, and playback settings. Each copyWith
 * method builds a new instance that takes one or a few new values and copies the rest from this
 * one, so those methods never alter an existing snapshot. The three position fields are volatile
 * rather than final, so they can still be written in place after construction and read from other
 * threads. createDummy provides the starting snapshot that later copies derive from.
 */
package unnamed;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.source.TrackGroupArray;

import com.google.android.exoplayer2.ExoPlaybackException;

/**
 * Every copyWith method passes all sixteen constructor arguments in the same order. A new field
 * must therefore be added to the constructor and to each copy method, or the copies will drop it.
 */
public final class PlaybackInfo {

    /**
     * Shared placeholder period id built around a new Object. createDummy uses it for both the
     * playing and the loading period.
     */
    public static final MediaSource.MediaPeriodId DUMMY_PERIOD_ID = new MediaSource.MediaPeriodId(new Object());

    public final PlayerMessageTarget timeline;
    public final MediaSource.MediaPeriodId periodId;
    /**
     * Position requested by the caller, in microseconds. It is kept apart from positionUs, which
     * only copyWithPeriodPosition replaces along with it.
     */
    public final long requestedPositionUs;
    public final int playbackState;
    public final ExoPlaybackException playbackError;
    public final boolean isLoading;
    public final TrackGroupArray trackGroups;
    public final TrackSelectorResult trackSelectorResult;
    /**
     * Period being loaded, which can differ from periodId. Only copyWithLoadingPeriodId replaces
     * it, and copyWithPeriodPosition carries the old one over.
     */
    public final MediaSource.MediaPeriodId loadingPeriodId;
    public final boolean playWhenReady;
    public final int playbackSuppressionReason;
    public final PlaybackParameters playbackParameters;
    /**
     * These three positions are not final and are volatile, so a write after construction becomes
     * visible to other threads. Every copy reads whatever value they hold at the moment of
     * copying.
     */
    public volatile long bufferedPositionUs;
    public volatile long totalBufferedDurationUs;
    public volatile long positionUs;
    public final boolean sleeping;

    /**
     * Stores each argument as given, with no checks, so null references and any position values
     * are accepted.
     */
    public PlaybackInfo(
            PlayerMessageTarget timeline,
            MediaSource.MediaPeriodId periodId,
            long requestedPositionUs,
            int playbackState,
            ExoPlaybackException playbackError,
            boolean isLoading,
            TrackGroupArray trackGroups,
            TrackSelectorResult trackSelectorResult,
            MediaSource.MediaPeriodId loadingPeriodId,
            boolean playWhenReady,
            int playbackSuppressionReason,
            PlaybackParameters playbackParameters,
            long bufferedPositionUs,
            long totalBufferedDurationUs,
            long positionUs,
            boolean sleeping) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.requestedPositionUs = requestedPositionUs;
        this.playbackState = playbackState;
        this.playbackError = playbackError;
        this.isLoading = isLoading;
        this.trackGroups = trackGroups;
        this.trackSelectorResult = trackSelectorResult;
        this.loadingPeriodId = loadingPeriodId;
        this.playWhenReady = playWhenReady;
        this.playbackSuppressionReason = playbackSuppressionReason;
        this.playbackParameters = playbackParameters;
        this.bufferedPositionUs = bufferedPositionUs;
        this.totalBufferedDurationUs = totalBufferedDurationUs;
        this.positionUs = positionUs;
        this.sleeping = sleeping;
    }

    /**
     * Builds the starting snapshot. The timeline is empty, DUMMY_PERIOD_ID fills both period ids,
     * the state is 1, there is no error and nothing is loading. Track groups are empty, playback
     * parameters are the defaults and all three positions are zero. requestedPositionUs gets the
     * fixed negative value below, and only the track selector result comes from the caller.
     */
    public static PlaybackInfo createDummy(TrackSelectorResult result) {
        return new PlaybackInfo(
                PlayerMessageTarget.EMPTY_TIMELINE,
                DUMMY_PERIOD_ID,
                /* requestedPositionUs= */ -9223372036854775807L,
                /* playbackState= */ 1,
                /* playbackError= */ null,
                /* isLoading= */ false,
                TrackGroupArray.EMPTY,
                result,
                DUMMY_PERIOD_ID,
                /* playWhenReady= */ false,
                /* playbackSuppressionReason= */ 0,
                PlaybackParameters.DEFAULT,
                /* bufferedPositionUs= */ 0L,
                /* totalBufferedDurationUs= */ 0L,
                /* positionUs= */ 0L,
                /* sleeping= */ false);
    }

    /**
     * Replaces only loadingPeriodId; everything else, including the current volatile positions, is
     * copied from this snapshot.
     */
    public PlaybackInfo copyWithLoadingPeriodId(MediaSource.MediaPeriodId loadingPeriodId) {
        return new PlaybackInfo(
                timeline,
                periodId,
                requestedPositionUs,
                playbackState,
                playbackError,
                isLoading,
                trackGroups,
                trackSelectorResult,
                loadingPeriodId,
                playWhenReady,
                playbackSuppressionReason,
                playbackParameters,
                bufferedPositionUs,
                totalBufferedDurationUs,
                positionUs,
                sleeping);
    }

    /**
     * Moves to a new period and position. It replaces periodId, positionUs, requestedPositionUs,
     * totalBufferedDurationUs, trackGroups and trackSelectorResult. bufferedPositionUs and
     * loadingPeriodId are carried over from this snapshot. Callers pass positionUs before
     * requestedPositionUs here, the reverse of the constructor's order, so two swapped arguments
     * of the same type would compile silently.
     */
    public PlaybackInfo copyWithPeriodPosition(
            MediaSource.MediaPeriodId periodId,
            long positionUs,
            long requestedPositionUs,
            long totalBufferedDurationUs,
            TrackGroupArray trackGroups,
            TrackSelectorResult trackSelectorResult) {
        return new PlaybackInfo(
                timeline,
                periodId,
                requestedPositionUs,
                playbackState,
                playbackError,
                isLoading,
                trackGroups,
                trackSelectorResult,
                loadingPeriodId,
                playWhenReady,
                playbackSuppressionReason,
                playbackParameters,
                this.bufferedPositionUs,
                totalBufferedDurationUs,
                positionUs,
                sleeping);
    }

    /**
     * Replaces only the sleeping flag.
     */
    public PlaybackInfo copyWithSleeping(boolean sleeping) {
        return new PlaybackInfo(
                timeline,
                periodId,
                requestedPositionUs,
                playbackState,
                playbackError,
                isLoading,
                trackGroups,
                trackSelectorResult,
                loadingPeriodId,
                playWhenReady,
                playbackSuppressionReason,
                playbackParameters,
                bufferedPositionUs,
                totalBufferedDurationUs,
                positionUs,
                sleeping);
    }

    /**
     * Replaces playWhenReady and its suppression reason together, so a caller cannot change one
     * without restating the other.
     */
    public PlaybackInfo copyWithPlayWhenReady(
            boolean playWhenReady, int playbackSuppressionReason) {
        return new PlaybackInfo(
                timeline,
                periodId,
                requestedPositionUs,
                playbackState,
                playbackError,
                isLoading,
                trackGroups,
                trackSelectorResult,
                loadingPeriodId,
                playWhenReady,
                playbackSuppressionReason,
                playbackParameters,
                bufferedPositionUs,
                totalBufferedDurationUs,
                positionUs,
                sleeping);
    }

    /**
     * Replaces only playbackError. Since the constructor accepts null, passing null leaves the new
     * snapshot without an error.
     */
    public PlaybackInfo copyWithPlaybackError(ExoPlaybackException playbackError) {
        return new PlaybackInfo(
                timeline,
                periodId,
                requestedPositionUs,
                playbackState,
                playbackError,
                isLoading,
                trackGroups,
                trackSelectorResult,
                loadingPeriodId,
                playWhenReady,
                playbackSuppressionReason,
                playbackParameters,
                bufferedPositionUs,
                totalBufferedDurationUs,
                positionUs,
                sleeping);
    }

    /**
     * Replaces only playbackParameters.
     */
    public PlaybackInfo copyWithPlaybackParameters(PlaybackParameters playbackParameters) {
        return new PlaybackInfo(
                timeline,
                periodId,
                requestedPositionUs,
                playbackState,
                playbackError,
                isLoading,
                trackGroups,
                trackSelectorResult,
                loadingPeriodId,
                playWhenReady,
                playbackSuppressionReason,
                playbackParameters,
                bufferedPositionUs,
                totalBufferedDurationUs,
                positionUs,
                sleeping);
    }

    /**
     * Replaces only playbackState. The stored error and every other field stay as they were, so
     * changing the state does not clear an error.
     */
    public PlaybackInfo copyWithPlaybackState(int playbackState) {
        return new PlaybackInfo(
                timeline,
                periodId,
                requestedPositionUs,
                playbackState,
                playbackError,
                isLoading,
                trackGroups,
                trackSelectorResult,
                loadingPeriodId,
                playWhenReady,
                playbackSuppressionReason,
                playbackParameters,
                bufferedPositionUs,
                totalBufferedDurationUs,
                positionUs,
                sleeping);
    }

    /**
     * Replaces only the timeline. Period ids and positions are kept unchanged, so they still refer
     * to whatever this snapshot held.
     */
    public PlaybackInfo copyWithTimeline(PlayerMessageTarget timeline) {
        return new PlaybackInfo(
                timeline,
                periodId,
                requestedPositionUs,
                playbackState,
                playbackError,
                isLoading,
                trackGroups,
                trackSelectorResult,
                loadingPeriodId,
                playWhenReady,
                playbackSuppressionReason,
                playbackParameters,
                bufferedPositionUs,
                totalBufferedDurationUs,
                positionUs,
                sleeping);
    }
}
