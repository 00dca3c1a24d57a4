/*
 * Sends the episode likes and unlikes that were recorded locally to the server, then updates local
 * data from the responses. The data source reads every row of pending_episode_like as an id,
 * action date and like flag, and gives two remote calls, like and unlike, for a single episode id.
 * The worker builds a DataGroupLoader from that source and then reads the loader's items, handles
 * and names: episodes and podcasts taken from the items update the local store, and the handles
 * and names go to two cleanup runnables.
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
import unnamed.ClearHandlesRunnable;
import unnamed.ClearNamesRunnable;
import unnamed.DataContext;
import unnamed.DataGroup;
import unnamed.DataGroupLoader;
import unnamed.DataHolder;
import unnamed.DataResult;
import unnamed.EpisodeData;
import unnamed.EpisodeLikeMapper;
import unnamed.ImageData;
import unnamed.ItemStore;
import unnamed.PendingActionDaoImpl;
import unnamed.PendingEntry;
import unnamed.PodcastData;
import unnamed.QueryUtils;
import unnamed.RemoteRepository;
import unnamed.RoomQuery;
import unnamed.RoomUtils;
import unnamed.RowMapper;
import unnamed.RowMappers;
import unnamed.TaskRunner;
import unnamed.UpsertEpisodesRunnable;

public class EpisodeLikesWorker extends Worker
{
    public EpisodeLikesWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @Override
    public ListenableWorker.Result doWork() {
        // All database and network access in this worker goes through the shared DataHolder, which
        // is cast to DataContext to reach the local store and the remote repository.
        final DataHolder holder = AppHelper.sharedInstance.getDataHolder();
        DataGroupLoader.DataSource<ImageData> dataSource = new DataGroupLoader.DataSource<ImageData>() {
            @Override
            public List<DataGroup> getGroups() {
                RowMapper mapper = RowMappers.create();
                // Reads the pending table straight through the DAO's database with a hand-written
                // query, mapping its columns to the entityId, actionDate and state aliases that
                // the column lookups below expect.
                PendingActionDaoImpl dao = (PendingActionDaoImpl)((ItemStore)((DataContext)holder).dataStore).pendingActionDao;
                RoomQuery query = RoomQuery.acquire("SELECT pel.episodeId AS entityId,pel.actionDate AS actionDate,pel.isLikeAction AS state FROM pending_episode_like AS pel",
                        0);
                // Checked before querying so that a read on this thread does not cut into a
                // suspending transaction.
                dao.database.assertNotSuspendingTransaction();
                Cursor cursor = QueryUtils.query(dao.database, query, false, null);
                ArrayList<PendingEntry> entries;
                try {
                    // A missing column throws here, and the finally block still closes the cursor
                    // and releases the query.
                    int entityIdIndex = RoomUtils.getColumnIndexOrThrow(cursor, "entityId");
                    int actionDateIndex = RoomUtils.getColumnIndexOrThrow(cursor, "actionDate");
                    int stateIndex = RoomUtils.getColumnIndexOrThrow(cursor, "state");
                    // The list is sized to the row count, so an empty table gives an empty list
                    // and no remote calls from the rows.
                    entries = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String entityId = cursor.getString(entityIdIndex);
                        long actionDate = cursor.getLong(actionDateIndex);
                        // The like flag is stored as an integer; any non-zero value counts as a
                        // like, zero as an unlike.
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
            public DataResult<ImageData> loadPrimary(String groupId) {
                RemoteRepository repository = (RemoteRepository)((DataContext)holder).remoteRepository;
                // The like request is executed with the flag true and the unlike request below
                // with false, both through the same response mapper.
                return repository.execute(repository.api.likeEpisode(groupId), EpisodeLikeMapper.create(), true);
            }

            @Override
            public DataResult<ImageData> loadSecondary(String groupId) {
                RemoteRepository repository = (RemoteRepository)((DataContext)holder).remoteRepository;
                return repository.execute(repository.api.unlikeEpisode(groupId), EpisodeLikeMapper.create(), false);
            }
        };

        DataGroupLoader loader = new DataGroupLoader<>(dataSource);

        // The loader's fields are read directly after its constructor returns, with no further
        // call on it.
        List<EpisodeData> episodes = AppHelper.getIdsFromPairs(loader.items);
        // Episodes are upserted on TaskRunner, but the podcasts below are written straight away on
        // the worker's own thread.
        TaskRunner.execute(new UpsertEpisodesRunnable((ItemStore)((DataContext)holder).dataStore, episodes));

        List<PodcastData> podcasts = AppHelper.getTagsFromPairs(loader.items);
        ((ItemStore)((DataContext)holder).dataStore).updateItems(podcasts);

        // Handles and names from the loader are handed to separate cleanup runnables, which run
        // after the data updates have been queued.
        TaskRunner.execute(new ClearHandlesRunnable((ItemStore)((DataContext)holder).dataStore, loader.handles));
        TaskRunner.execute(new ClearNamesRunnable((ItemStore)((DataContext)holder).dataStore, loader.names));
        // Success is returned on every path that returns, whatever the remote calls produced; an
        // exception thrown on the way leaves doWork without a result.
        return ListenableWorker.Result.success();
    }
}
