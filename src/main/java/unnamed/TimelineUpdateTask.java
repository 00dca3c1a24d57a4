/*
 * Copies the timeline's duration into the player, derives isLive and a playback state from it,
 * reports them to the listener, then refreshes playback unless the player was released.
 */
package unnamed;

/** Task that applies a timeline to the player and notifies its listener. */
public final class TimelineUpdateTask implements Runnable {
    public final MediaPlayer player;
    public final MediaTimeline timeline;

    public TimelineUpdateTask(MediaPlayer player, MediaTimeline timeline) {
        this.player = player;
        this.timeline = timeline;
    }

    @Override
    public final void run() {
        // With a media source set, the player keeps a placeholder timeline instead of the given
        // one, though the duration still comes from the given timeline.
        player.activeTimeline =
            player.mediaSource == null
                ? timeline
                : new MediaTimeline.Placeholder(-9223372036854775807L, 0L);
        player.durationUs = timeline.getDurationUs();
        player.isLive =
            player.pendingSeekPosition == -1L && timeline.getDurationUs() == -9223372036854775807L;
        player.playbackState = player.isLive ? 7 : 1;
        player.listener.onTimelineState(
            player.durationUs, timeline.isSeekable(), player.isLive
        );
        if (!player.released)
            player.refreshPlayback();
    }
}
