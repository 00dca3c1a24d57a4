package unnamed;

/** Stands in for the track selection that a MediaPeriod of the ExoPlayer copies receives (no members are used). */
public interface TrackSelection {
}
