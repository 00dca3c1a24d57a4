package unnamed;

/** Stands in for the sample stream that a MediaPeriod of the ExoPlayer copies creates (no members are used). */
public interface SampleStream {
}
