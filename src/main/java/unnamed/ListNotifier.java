/*
 * On item changes, extracts ids from the changed ImageData pairs through AppHelper and passes them
 * to the play queue's change sink, which must be a ChangeSinkImpl or the cast fails.
 */
package unnamed;

import java.util.List;

public class ListNotifier
    extends AbstractChangeHandler<ImageData, Episode2> {

  public final PlayQueue playQueue;

  public ListNotifier(
      PlayQueue playQueue,
      HandlerConfig changeHandlerConfig,
      ResultCallback callback,
      Executor2 dispatcher) {
    super(changeHandlerConfig, callback, dispatcher);
    this.playQueue = playQueue;
  }

  @Override
  public void onItemsChanged(List<ImageData> changedItems) {
    ChangeSink changeSink = playQueue.changeSink;
    List<EpisodeData> ids = AppHelper.getIdsFromPairs(changedItems);
    ((ChangeSinkImpl) changeSink).notifyChanged(ids);
  }
}
