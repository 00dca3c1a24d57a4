package unnamed;

/** Stands in for the ExoPlayer interface that the copy DisplayNameResolver implements (no members are used). */
public interface IntConstants {
}
