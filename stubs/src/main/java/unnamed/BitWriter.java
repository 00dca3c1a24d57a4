package unnamed;

/** Stands in for the ExoPlayer TS reader type that the copy ServiceCallback consumes (no members are used). */
public class BitWriter {
}
