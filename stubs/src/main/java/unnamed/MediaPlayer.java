package unnamed;

/**
 * Stand-in for the ExoPlayer copies' player (TimelineUpdateTask, DispatchRunnable): the state they
 * read and set. The engine itself is not rebuilt.
 */
public class MediaPlayer implements Identifiable {
    /** Receives the timeline's duration, seekability and liveness. */
    public interface Listener {
        void onTimelineState(long durationUs, boolean seekable, boolean live);
    }

    public MediaTimeline activeTimeline;
    public Object mediaSource;
    public long durationUs;
    public boolean isLive;
    public long pendingSeekPosition = -1L;
    public int playbackState;
    public boolean released;
    public Listener listener;
    public Identifiable.Callback<MediaPlayer> callback;

    public void refreshPlayback() {
    }
}
