package unnamed;

/**
 * Hands the podcasts a search found, converted for the result list, to the screen's callback; a
 * failure reaches it as an ApiError.
 */
public class PodcastSearchCallback extends AbstractItemHandler {
    public final SearchRepositoryImpl repository;

    public PodcastSearchCallback(SearchRepositoryImpl repository, HandlerConfig config, ResultCallback callback,
                                 Executor2 converter) {
        super(config, callback, converter);
        this.repository = repository;
    }

    @Override
    public void handleResult(Object result) {
        // Search results are shown, not kept: their screens fetch them again when opened.
    }
}
