package unnamed;

/** Stands in for the track groups that a MediaPeriod of the ExoPlayer copies exposes (no members are used). */
public class MediaPeriodMediaTrackGroups {
}
