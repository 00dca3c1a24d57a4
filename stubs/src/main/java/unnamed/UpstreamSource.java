package unnamed;

/** Sibling of the ExoPlayer copy MediaSourceFactoryList: where media bytes come from; Factory makes one per load. */
public interface UpstreamSource {
    /** Makes upstream sources. */
    interface Factory {
    }
}
