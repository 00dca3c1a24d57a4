package unnamed;

/** Sibling of the ExoPlayer copy MediaSourceFactoryList: the progressive (plain file) media source; DefaultFactory builds it with its extractors. */
public final class DefaultMediaSource {
    private DefaultMediaSource() {
    }

    /** The factory for progressive streams. */
    public static final class DefaultFactory implements MediaSourceFactory {
        public final UpstreamSource.Factory upstreamFactory;
        public final ExtractorProvider extractorProvider;

        public DefaultFactory(UpstreamSource.Factory upstreamFactory, ExtractorProvider extractorProvider) {
            this.upstreamFactory = upstreamFactory;
            this.extractorProvider = extractorProvider;
        }
    }
}
