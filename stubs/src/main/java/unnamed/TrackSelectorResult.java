package unnamed;

/** Stands in for ExoPlayer's TrackSelectorResult that the copy PlaybackInfo carries (no members are used). */
public class TrackSelectorResult {
}
