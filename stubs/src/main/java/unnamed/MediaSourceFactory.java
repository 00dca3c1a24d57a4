package unnamed;

/** Sibling of the ExoPlayer copy MediaSourceFactoryList: a factory of media sources of one stream type. */
public interface MediaSourceFactory {
}
