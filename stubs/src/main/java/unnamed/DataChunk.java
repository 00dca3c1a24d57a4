package unnamed;

/** Stands in for the ExoPlayer TS seek signal that the copy ServiceCallback receives (no members are used). */
public class DataChunk {
}
