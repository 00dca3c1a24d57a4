package unnamed;

/** Stands in for ExoPlayer's TransferListener under the short name that the copy PerSourceMediaSource hands to its children (no members are used). */
public interface a32 {
}
