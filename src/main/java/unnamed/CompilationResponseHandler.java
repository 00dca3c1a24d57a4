package unnamed;

/** Stores the fetched compilation's row off the main thread; the callback, if any, hears how it went. */
public class CompilationResponseHandler extends AbstractItemHandler {
    public final CompilationRepository repository;

    public CompilationResponseHandler(CompilationRepository repository, HandlerConfig config, ResultCallback callback,
                                      Executor2 converter) {
        super(config, callback, converter);
        this.repository = repository;
    }

    @Override
    public void handleResult(Object result) {
        if (result != null) {
            ArtistSink dao = (ArtistSink) repository.localSource.compilationDao;
            DiskExecutor.execute(() -> dao.save((ArtistRecord) result));
        }
    }
}
