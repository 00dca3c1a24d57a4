/*
 * Replays locally stored theme bookmark changes against the server. A WorkManager Worker reads
 * every row of pending_theme_bookmark and turns it into data groups. It gives a DataGroupLoader a
 * source whose primary load creates a bookmark remotely and whose secondary load removes one.
 * Database access and remote calls both go through the app-wide PendingWorkRepository. The
 * loader's items, handles and names are then handed to three store tasks that write into the same
 * ItemStore.
 */
package com.zallenia.data.impl.service.pending_work.workers;

import android.content.Context;
import android.database.Cursor;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppHelper;
import unnamed.CursorUtil;
import unnamed.DBUtil;
import unnamed.DataGroup;
import unnamed.DataGroupLoader;
import unnamed.DataResult;
import unnamed.DbMappers;
import unnamed.ItemStore;
import unnamed.NetMappers;
import unnamed.PendingActionDaoImpl;
import unnamed.PendingActionEntity;
import unnamed.PendingActionMapper;
import unnamed.PendingWorkRemoteSource;
import unnamed.PendingWorkRepository;
import unnamed.PendingWorkRepositoryImpl;
import unnamed.RoomSQLiteQuery;
import unnamed.StoreHandlesTask;
import unnamed.StoreItemsTask;
import unnamed.StoreNamesTask;
import unnamed.TaskRunner;
import unnamed.Theme;

public class ThemeBookmarksWorker extends Worker {

    public ThemeBookmarksWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        // The repository comes from AppHelper's shared instance, and every use below casts it to
        // PendingWorkRepositoryImpl to reach its itemStore and remoteSource. Any other
        // implementation would fail here with a ClassCastException.
        PendingWorkRepository component = AppHelper.sharedInstance.getPendingWorkRepository();
        DataGroupLoader.DataSource<Theme> dataSource = new DataGroupLoader.DataSource<Theme>() {
            @Override
            public List<DataGroup> getGroups() {
                PendingActionMapper mapper = DbMappers.pendingAction();
                PendingActionDaoImpl dao = (PendingActionDaoImpl) ((ItemStore) ((PendingWorkRepositoryImpl) component).itemStore).pendingActionDao;
                // Reads all pending theme bookmark actions from the local database
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT ptb.themeId AS entityId,ptb.actionDate AS actionDate,ptb.isBookmarkAction AS state FROM pending_theme_bookmark AS ptb",
                        0);
                dao.db.b();
                // The cursor and the acquired query are both released in the finally block, even
                // when reading a row throws.
                Cursor cursor = DBUtil.query(dao.db, query, false, null);
                List<PendingActionEntity> entities;
                try {
                    // Column positions are looked up by the aliases in the SELECT above, so
                    // renaming an alias there needs the same change here.
                    int entityIdIndex = CursorUtil.h(cursor, "entityId");
                    int actionDateIndex = CursorUtil.h(cursor, "actionDate");
                    int stateIndex = CursorUtil.h(cursor, "state");
                    // The list is sized to the row count up front. An empty table still gives an
                    // empty list, which is passed to the mapper.
                    entities = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String entityId = cursor.getString(entityIdIndex);
                        long actionDate = cursor.getLong(actionDateIndex);
                        // The flag column is stored as an integer: 0 becomes false and any other
                        // value becomes true.
                        boolean state = cursor.getInt(stateIndex) != 0;
                        entities.add(new PendingActionEntity(entityId, actionDate, state));
                    }
                } finally {
                    cursor.close();
                    query.O();
                }
                // The mapper turns the flat list of id, date and state into the DataGroup list
                // that the loader consumes.
                return mapper.map(entities);
            }

            @Override
            public DataResult<Theme> loadPrimary(String itemId) {
                PendingWorkRemoteSource dataRepository = (PendingWorkRemoteSource) ((PendingWorkRepositoryImpl) component).remoteSource;
                JsonObject body = new JsonObject();
                // Creation sends the id inside a JSON body, e.g. {"themeId":"t1"}, whereas removal
                // below puts it in the URL path.
                body.addProperty("themeId", itemId);
                return dataRepository.executeCall(dataRepository.service.createBookmark(body), NetMappers.themeInfo(), true);
            }

            @Override
            public DataResult<Theme> loadSecondary(String itemId) {
                PendingWorkRemoteSource dataRepository = (PendingWorkRemoteSource) ((PendingWorkRepositoryImpl) component).remoteSource;
                // Removal reuses the same remote source and response mapper as creation, but
                // passes false instead of true as the last executeCall argument.
                return dataRepository.executeCall(dataRepository.service.removeBookmark(itemId), NetMappers.themeInfo(), false);
            }
        };
        DataGroupLoader<Theme> dataGroupLoader = new DataGroupLoader<>(dataSource);
        // Each store task reads a different field of the freshly built loader and writes it into
        // the same ItemStore.
        TaskRunner.execute(new StoreItemsTask((ItemStore) ((PendingWorkRepositoryImpl) component).itemStore, dataGroupLoader.items));
        TaskRunner.execute(new StoreHandlesTask((ItemStore) ((PendingWorkRepositoryImpl) component).itemStore, dataGroupLoader.handles));
        TaskRunner.execute(new StoreNamesTask((ItemStore) ((PendingWorkRepositoryImpl) component).itemStore, dataGroupLoader.names));
        // Success is returned once the three tasks are handed to TaskRunner; this method does not
        // inspect their outcome, so WorkManager sees success either way.
        return new Result.Success();
    }
}
