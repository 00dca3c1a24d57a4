/*
 * Sends the series saves and removals that were recorded locally to the server and spreads the
 * results over local episode, podcast and series data. The data source reads all of
 * pending_series_save as id, action date and save flag, and offers a save call, which sends a JSON
 * body, and a remove call, which sends the id alone. After a DataGroupLoader is built from the
 * source, its items are split into episodes, podcasts and series for three separate store updates,
 * its handles are cleared, and its names go to a runnable that deletes pending series rows.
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
import unnamed.ChangeEvent;
import unnamed.ClearSeriesHandlesRunnable;
import unnamed.DataContext;
import unnamed.DataGroup;
import unnamed.DataGroupLoader;
import unnamed.DataHolder;
import unnamed.DataResult;
import unnamed.DeletePendingSeriesRunnable;
import unnamed.EpisodeData;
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
import unnamed.SeriesData;
import unnamed.SeriesSaveMapper;
import unnamed.TaskRunner;
import unnamed.UpdateSeriesRunnable;
import unnamed.UpsertEpisodesRunnable;
import com.google.gson.JsonObject;

public class SeriesSavesWorker extends Worker
{
    public SeriesSavesWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @Override
    public ListenableWorker.Result doWork() {
        // Every store and network access in this worker goes through the shared DataHolder, cast
        // to DataContext.
        final DataHolder holder = AppHelper.sharedInstance.getDataHolder();
        DataGroupLoader.DataSource<ChangeEvent> dataSource = new DataGroupLoader.DataSource<ChangeEvent>() {
            @Override
            public List<DataGroup> getGroups() {
                RowMapper mapper = RowMappers.create();
                PendingActionDaoImpl dao = (PendingActionDaoImpl)((ItemStore)((DataContext)holder).dataStore).pendingActionDao;
                // The query matches the episode-like and podcast-subscription workers, so each
                // pending row becomes the same PendingEntry shape of id, date and flag.
                RoomQuery query = RoomQuery.acquire("SELECT pss.seriesId AS entityId,pss.actionDate AS actionDate,pss.isSaveAction AS state FROM pending_series_save AS pss",
                        0);
                // Checked before the read so that it does not run inside a suspending transaction
                // on this thread.
                dao.database.assertNotSuspendingTransaction();
                Cursor cursor = QueryUtils.query(dao.database, query, false, null);
                ArrayList<PendingEntry> entries;
                try {
                    // If any alias is missing this throws, and the finally block still closes the
                    // cursor and releases the query.
                    int entityIdIndex = RoomUtils.getColumnIndexOrThrow(cursor, "entityId");
                    int actionDateIndex = RoomUtils.getColumnIndexOrThrow(cursor, "actionDate");
                    int stateIndex = RoomUtils.getColumnIndexOrThrow(cursor, "state");
                    entries = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String entityId = cursor.getString(entityIdIndex);
                        long actionDate = cursor.getLong(actionDateIndex);
                        // A non-zero isSaveAction means save; zero means removal.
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
            public DataResult<ChangeEvent> loadPrimary(String groupId) {
                RemoteRepository repository = (RemoteRepository)((DataContext)holder).remoteRepository;
                // The save endpoint takes the id inside a JSON body, so groupId "s1" is sent as
                // {"seriesId":"s1"}, while removal passes the id directly.
                JsonObject properties = new JsonObject();
                properties.addProperty("seriesId", groupId);
                // Saving carries the flag true and removal below carries false, both through the
                // same series-save mapper.
                return repository.execute(repository.api.saveSeries(properties), SeriesSaveMapper.create(), true);
            }

            @Override
            public DataResult<ChangeEvent> loadSecondary(String groupId) {
                RemoteRepository repository = (RemoteRepository)((DataContext)holder).remoteRepository;
                return repository.execute(repository.api.removeSeriesFromSaved(groupId), SeriesSaveMapper.create(), false);
            }
        };

        DataGroupLoader loader = new DataGroupLoader<>(dataSource);

        // The loader's fields are read right after its constructor returns, with no other call on
        // it.
        List<EpisodeData> episodes = AppHelper.getIdsFromEntries(loader.items);
        TaskRunner.execute(new UpsertEpisodesRunnable((ItemStore)((DataContext)holder).dataStore, episodes));

        // Podcasts are updated right away on the worker's thread, while episodes and series are
        // queued on TaskRunner.
        List<PodcastData> podcasts = AppHelper.getTagsFromEntries(loader.items);
        ((ItemStore)((DataContext)holder).dataStore).updateItems(podcasts);

        List<SeriesData> series = AppHelper.getSecondaryIds(loader.items);
        TaskRunner.execute(new UpdateSeriesRunnable((ItemStore)((DataContext)holder).dataStore, series));

        // Handles are cleared by one runnable, and the loader's names are passed to the runnable
        // that deletes pending series entries.
        TaskRunner.execute(new ClearSeriesHandlesRunnable((ItemStore)((DataContext)holder).dataStore, loader.handles));
        TaskRunner.execute(new DeletePendingSeriesRunnable((ItemStore)((DataContext)holder).dataStore, loader.names));
        // Success is returned on every path that returns, whatever the remote calls produced.
        return ListenableWorker.Result.success();
    }
}
