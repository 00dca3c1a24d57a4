package unnamed;

public class ResultHandler extends AbstractItemHandler {

  public final PodcastRepositoryImpl dispatcher;

  public ResultHandler(
      PodcastRepositoryImpl dispatcher,
      HandlerConfig changeHandlerConfig,
      ResultCallback callback,
      Executor2 executorMap) {
    super(changeHandlerConfig, callback, executorMap);
    this.dispatcher = dispatcher;
  }

  /** A handler without a repository: its subclass stores the result in onResult (ItemCallback). */
  public ResultHandler(HandlerConfig changeHandlerConfig, ResultCallback callback) {
    this(null, changeHandlerConfig, callback, null);
  }

  /** Stores the result of a handler that has no repository. */
  public void onResult(Object o) {
  }

  /**
   * The result must be PodcastData and the repository's sink a RemovalSinkImpl, or the casts fail.
   */
  @Override
  public void handleResult(Object o) {
    if (dispatcher == null) {
      onResult(o);
      return;
    }
    PodcastData result = (PodcastData) o;
    ((RemovalSinkImpl) dispatcher.sink).remove(result);
  }
}
