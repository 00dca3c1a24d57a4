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

  /**
   * The result must be PodcastData and the repository's sink a RemovalSinkImpl, or the casts fail.
   */
  @Override
  public void handleResult(Object o) {
    PodcastData result = (PodcastData) o;
    ((RemovalSinkImpl) dispatcher.sink).remove(result);
  }
}
