package unnamed;

/** Stands in for an ExoPlayer renderer-pipeline type under the short name op1 that the copies RendererBuilder and q02 name (no members are used). */
public class op1 {
}
