/*
 * Read-only view of a media player's position, buffering, duration, window and period indexes,
 * playing and playback state, timeline and repeat mode. The nested listener receives state
 * changes, with errors delivered as ExoPlaybackException.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlaybackException;

public interface MediaPlayerControls {
  long getCurrentPosition();

  long getBufferedPosition();

  long getDuration();

  int getCurrentWindowIndex();

  boolean isPlaying();

  int getPlaybackState();

  int getCurrentPeriodIndex();

  MediaTimeline getCurrentTimeline();

  int getRepeatMode();

  /**
   * Every callback must be implemented, since none has a default body.
   */
  interface PlayerEventListener {
    void onIsPlayingChanged(boolean isPlaying);

    void onRepeatModeChanged(int repeatMode);

    /**
     * Deprecated twin of onPlayWhenReadyChanged with the same parameters; implementers still have
     * to provide it.
     */
    @Deprecated
    void onPlayWhenReadyChangedLegacy(boolean playWhenReady, int reason);

    void onPlaybackStateChanged(int state);

    void onPlaybackParametersChanged(PlaybackSettings playbackParameters);

    void onPlayerError(ExoPlaybackException error);

    void onShuffleModeEnabledChanged(boolean shuffleModeEnabled);

    void onMediaItemTransition(MediaEntry mediaItem, int reason);

    void onTimelineChanged(MediaTimeline timeline, int reason);

    void onPlayWhenReadyChanged(boolean playWhenReady, int reason);

    void onTracksChanged(TrackGroupList trackGroups, TrackSelections trackSelections);

    void onPositionDiscontinuity(int reason);

    @Deprecated
    void onSeekProcessed();

  }

}
