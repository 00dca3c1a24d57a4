package com.zallenia.data.database.room;

import android.content.Context;

import java.util.ArrayList;

import unnamed.AccountDao;
import unnamed.BaseRoomDatabase;
import unnamed.BulkDao;
import unnamed.CacheDao;
import unnamed.DatabaseMigrations;
import unnamed.DiscoverDao;
import unnamed.DownloadDao;
import unnamed.EpisodeDao;
import unnamed.EventTarget;
import unnamed.ImageSinkBase;
import unnamed.PendingActionDao;
import unnamed.PendingDao;
import unnamed.PlaybackDao;
import unnamed.PodcastDao;
import unnamed.ProfileDao;
import unnamed.ResultListener;
import unnamed.RoomCallback;
import unnamed.RoomUtils;
import unnamed.SearchDao;
import unnamed.TagWriter;
import unnamed.ThemeDao;
import unnamed.TokenDao;

public abstract class RoomDatabase extends BaseRoomDatabase {

    /**
     * Creates the database once per process under LOCK. Later calls return the same instance.
     */
    public static RoomDatabase getInstance(Context context) {
        if (RoomDatabase.instance == null) {
            synchronized (RoomDatabase.LOCK) {
                if (RoomDatabase.instance == null) {
                    // The application context keeps the singleton from holding an Activity. The
                    // file name is the class's simple name.
                    BaseRoomDatabase.Builder dbBuilder = RoomUtils.databaseBuilder(
                            context.getApplicationContext(),
                            RoomDatabase.class,
                            RoomDatabase.class.getSimpleName()
                    );

                    RoomCallback cb = new RoomCallback(context);
                    // The builder's callback list can still be null, so it is created before
                    // adding.
                    if (dbBuilder.callbacks == null) {
                        dbBuilder.callbacks = new ArrayList<>();
                    }
                    dbBuilder.callbacks.add(cb);
                    // The chain covers schema versions 11 through 17 only. Each step must join the
                    // previous one.
                    dbBuilder.addMigrations(
                            DatabaseMigrations.MIGRATION_11_12,
                            DatabaseMigrations.MIGRATION_12_13,
                            DatabaseMigrations.MIGRATION_13_14,
                            DatabaseMigrations.MIGRATION_14_15,
                            DatabaseMigrations.MIGRATION_15_16,
                            DatabaseMigrations.MIGRATION_16_17);
                    // With requireMigration off, a version gap not covered above is not treated as
                    // an error by the builder.
                    dbBuilder.requireMigration = false;
                    // Callers such as the pending-work queries run synchronously, including from
                    // the main thread.
                    dbBuilder.allowMainThreadQueries = true;

                    RoomDatabase.instance = (RoomDatabase) dbBuilder.build();
                }
            }
        }

        return RoomDatabase.instance;
    }

    public static final Object LOCK = new Object();

    public static RoomDatabase instance;

    public abstract AccountDao getAccountDao();

    public abstract ProfileDao getProfileDao();

    public abstract PodcastDao getPodcastDao();

    public abstract EpisodeDao getEpisodeDao();

    public abstract PlaybackDao getPlaybackDao();

    public abstract SearchDao getSearchDao();

    public abstract BulkDao getBulkDao();

    public abstract DownloadDao getDownloadDao();

    public abstract ImageSinkBase getImageSinkBase();

    public abstract CacheDao getCacheDao();

    public abstract PendingDao getPendingDao();

    public abstract EventTarget getEventTarget();

    public abstract DiscoverDao getDiscoverDao();

    public abstract PendingActionDao getPendingActionDao();

    public abstract TagWriter getTagWriter();

    public abstract ResultListener getResultListener();

    public abstract TokenDao getTokenDao();

    public abstract ThemeDao getThemeDao();
}
