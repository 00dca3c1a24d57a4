/*
 * Applies a batch of change events to the stores held by a SeriesRepository. AppHelper pulls
 * secondary series data, ids and tags out of the events. A TaskRunner task sends the series data
 * to the repository's remote source. The ids go to the repository's mapper cast as IdSyncTarget,
 * and the tags go to its converter cast as TagSyncTarget.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public class ChangeDispatcher extends AbstractChangeHandler<ChangeEvent, ChangeResult> {
    public final SeriesRepository store;

    public ChangeDispatcher(SeriesRepository store, HandlerConfig handlerConfig, ResultCallback resultCallback, Executor2 executor2) {
        super(handlerConfig, resultCallback, executor2);
        this.store = store;
    }

    @Override
    public void dispatch(List<ChangeEvent> changeEvents) {
        ChangeTarget changeTarget = store.remoteSource;
        List<SeriesData> secondaryIds = AppHelper.getSecondaryIds(changeEvents);
        // This cast assumes the remote source is a SyncTarget, and any other type throws
        // ClassCastException. A null source passes the cast but fails the null check on the next
        // line.
        SyncTarget syncTarget = (SyncTarget) changeTarget;
        Objects.requireNonNull(syncTarget);
        // When isEmptyCollection reports the list empty, no update task is scheduled, but ids and
        // tags are still handed on below.
        if (!AppUtils.isEmptyCollection(secondaryIds)) {
            TaskRunner.execute(new UpdateTask2(syncTarget, secondaryIds));
        }
        ((IdSyncTarget) this.store.mapper).accept(AppHelper.getIdsFromEntries(changeEvents));
        ((TagSyncTarget) this.store.converter).remove(AppHelper.getTagsFromEntries(changeEvents));
    }
}
