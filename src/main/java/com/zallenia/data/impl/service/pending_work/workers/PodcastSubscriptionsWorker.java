/*
 * Sends podcast subscribes and unsubscribes that were recorded locally to the server and writes
 * the resulting podcast data back to the local store. The data source reads all of
 * pending_podcast_subscription as id, action date and subscribe flag, and offers a subscribe call
 * and an unsubscribe call for one podcast id. A DataGroupLoader built from the source supplies the
 * items, which update the store directly, and the handles and names, which go to two cleanup
 * runnables on TaskRunner.
 */
package com.zallenia.data.impl.service.pending_work.workers;

import android.content.Context;
import android.database.Cursor;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppHelper;
import unnamed.ClearSubscriptionHandlesRunnable;
import unnamed.ClearSubscriptionNamesRunnable;
import unnamed.DataContext;
import unnamed.DataGroup;
import unnamed.DataGroupLoader;
import unnamed.DataHolder;
import unnamed.DataResult;
import unnamed.ItemStore;
import unnamed.PendingActionDaoImpl;
import unnamed.PendingEntry;
import unnamed.PodcastData;
import unnamed.PodcastSubscriptionMapper;
import unnamed.QueryUtils;
import unnamed.RemoteRepository;
import unnamed.RoomQuery;
import unnamed.RoomUtils;
import unnamed.RowMapper;
import unnamed.RowMappers;
import unnamed.TaskRunner;

public class PodcastSubscriptionsWorker extends Worker
{
    public PodcastSubscriptionsWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @Override
    public ListenableWorker.Result doWork() {
        // The shared DataHolder is cast to DataContext to reach the local store, with its
        // pending-action DAO, and the remote repository.
        final DataHolder holder = AppHelper.sharedInstance.getDataHolder();
        DataGroupLoader.DataSource<PodcastData> dataSource = new DataGroupLoader.DataSource<PodcastData>() {
            @Override
            public List<DataGroup> getGroups() {
                RowMapper mapper = RowMappers.create();
                PendingActionDaoImpl dao = (PendingActionDaoImpl)((ItemStore)((DataContext)holder).dataStore).pendingActionDao;
                // The aliases entityId, actionDate and state put this table into the same
                // PendingEntry shape that the episode-like and series-save workers read.
                RoomQuery query = RoomQuery.acquire("SELECT pps.podcastId AS entityId,pps.actionDate AS actionDate,pps.isSubscribeAction AS state FROM pending_podcast_subscription AS pps",
                        0);
                // Guards against running this read inside a suspending transaction on the current
                // thread.
                dao.database.assertNotSuspendingTransaction();
                Cursor cursor = QueryUtils.query(dao.database, query, false, null);
                ArrayList<PendingEntry> entries;
                try {
                    // getColumnIndexOrThrow fails if an alias is missing; the finally block then
                    // still closes the cursor and releases the pooled query.
                    int entityIdIndex = RoomUtils.getColumnIndexOrThrow(cursor, "entityId");
                    int actionDateIndex = RoomUtils.getColumnIndexOrThrow(cursor, "actionDate");
                    int stateIndex = RoomUtils.getColumnIndexOrThrow(cursor, "state");
                    entries = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String entityId = cursor.getString(entityIdIndex);
                        long actionDate = cursor.getLong(actionDateIndex);
                        // A non-zero isSubscribeAction means subscribe; zero means unsubscribe.
                        boolean state = cursor.getInt(stateIndex) != 0;
                        entries.add(new PendingEntry(entityId, actionDate, state));
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return mapper.map(entries);
            }

            @Override
            public DataResult<PodcastData> loadPrimary(String groupId) {
                RemoteRepository repository = (RemoteRepository)((DataContext)holder).remoteRepository;
                // The subscribe request carries the flag true and the unsubscribe request false,
                // both mapped by the same subscription mapper.
                return repository.execute(repository.api.subscribeToPodcast(groupId), PodcastSubscriptionMapper.create(), true);
            }

            @Override
            public DataResult<PodcastData> loadSecondary(String groupId) {
                RemoteRepository repository = (RemoteRepository)((DataContext)holder).remoteRepository;
                return repository.execute(repository.api.unsubscribeFromPodcast(groupId), PodcastSubscriptionMapper.create(), false);
            }
        };

        // Items, handles and names are read from the loader right after it is constructed, with no
        // other call on it.
        DataGroupLoader loader = new DataGroupLoader<>(dataSource);

        ((ItemStore)((DataContext)holder).dataStore).updateItems(loader.items);
        // The loader's items go to the store as they are, without conversion, and this update runs
        // on the worker's thread before the cleanup runnables are queued.
        TaskRunner.execute(new ClearSubscriptionHandlesRunnable((ItemStore)((DataContext)holder).dataStore, loader.handles));
        TaskRunner.execute(new ClearSubscriptionNamesRunnable((ItemStore)((DataContext)holder).dataStore, loader.names));
        // Returns success on every path that returns, whatever the individual remote calls
        // yielded.
        return ListenableWorker.Result.success();
    }
}
