package unnamed;

/** The episode repository's server side. */
public interface EpisodeRemoteSource {
}
