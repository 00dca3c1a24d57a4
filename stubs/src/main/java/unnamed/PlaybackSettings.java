package unnamed;

/** Stands in for an ExoPlayer player-event type that the copy MediaPlayerControls' listener receives (no members are used). */
public class PlaybackSettings {
}
