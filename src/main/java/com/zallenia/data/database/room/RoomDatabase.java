/*
 * Holds the app's single Room database and hands out its data-access objects. getInstance builds
 * the database once, under a lock, with a creation callback, a chain of schema migrations and
 * relaxed migration and threading checks. Each abstract accessor below returns one DAO from the
 * concrete subclass that the builder produces.
 */
package com.zallenia.data.database.room;

import android.content.Context;

import java.util.ArrayList;

import unnamed.ArtistSink;
import unnamed.BannerDaoImpl;
import unnamed.BaseRoomDatabase;
import unnamed.CategoryDaoImpl;
import unnamed.DatabaseMigrations;
import unnamed.DatabaseOwner;
import unnamed.DiscoverDao2;
import unnamed.FlagHolder;
import unnamed.PendingActionDaoImpl;
import unnamed.PersonalDataDaoImpl;
import unnamed.PlaybackQueueDaoImpl;
import unnamed.PlayerContentDaoImpl;
import unnamed.PodcastDaoImpl;
import unnamed.RichAudioDaoImpl;
import unnamed.RoomCallback;
import unnamed.RoomUtils;
import unnamed.SearchHistoryDaoImpl;
import unnamed.SeasonSink;
import unnamed.SeriesDao;
import unnamed.ThemeDaoImpl;
import unnamed.ThemeRoomDaoImpl;
import unnamed.UserDaoImpl;

public abstract class RoomDatabase extends BaseRoomDatabase {

    public static RoomDatabase getInstance(Context context) {
        // Double-checked locking: the unlocked read skips synchronisation once the database
        // exists, and the second check inside the lock stops two threads that both saw null from
        // building two databases.
        if (RoomDatabase.instance == null) {
            synchronized (RoomDatabase.LOCK) {
                if (RoomDatabase.instance == null) {
                    // The application context keeps the singleton from holding on to an Activity,
                    // and the class's simple name, "RoomDatabase", becomes the database name.
                    BaseRoomDatabase.Builder dbBuilder = RoomUtils.databaseBuilder(
                            context.getApplicationContext(),
                            RoomDatabase.class,
                            RoomDatabase.class.getSimpleName()
                    );

                    RoomCallback cb = new RoomCallback(context);
                    // The builder's callback list may not exist yet, so it is created before the
                    // RoomCallback is added.
                    if (dbBuilder.callbacks == null) {
                        dbBuilder.callbacks = new ArrayList<>();
                    }
                    dbBuilder.callbacks.add(cb);
                    // The steps run one schema version at a time, from 11 up to 17, so a database
                    // at version 13 goes through 13→14, 14→15, 15→16 and 16→17.
                    dbBuilder.addMigrations(
                            DatabaseMigrations.MIGRATION_11_12,
                            DatabaseMigrations.MIGRATION_12_13,
                            DatabaseMigrations.MIGRATION_13_14,
                            DatabaseMigrations.MIGRATION_14_15,
                            DatabaseMigrations.MIGRATION_15_16,
                            DatabaseMigrations.MIGRATION_16_17);
                    // With requireMigration off, a version jump that none of the migrations above
                    // covers is not treated as an error.
                    dbBuilder.requireMigration = false;
                    // Queries may run on the main thread; the workers in this module still call
                    // the DAO from background work.
                    dbBuilder.allowMainThreadQueries = true;

                    // build() returns the base type; because RoomDatabase is abstract, the object
                    // is a concrete subclass that implements every DAO accessor.
                    RoomDatabase.instance = (RoomDatabase) dbBuilder.build();
                }
            }
        }

        return RoomDatabase.instance;
    }

    public static final Object LOCK = new Object();

    /**
     * volatile makes a fully built instance visible to threads that read it outside the lock.
     */
    public static volatile RoomDatabase instance;

    public abstract DatabaseOwner episodeDao();

    public abstract PodcastDaoImpl podcastDao();

    public abstract SeriesDao seriesDao();

    public abstract ThemeDaoImpl themeDao();

    public abstract CategoryDaoImpl categoryDao();

    public abstract ArtistSink compilationDao();

    public abstract DiscoverDao2 discoverDao();

    public abstract BannerDaoImpl bannerDao();

    public abstract PlayerContentDaoImpl playerRecommendationDao();

    public abstract PlaybackQueueDaoImpl playbackQueueDao();

    public abstract PersonalDataDaoImpl personalDataDao();

    public abstract RichAudioDaoImpl richAudioDao();

    public abstract UserDaoImpl userDao();

    public abstract PendingActionDaoImpl pendingActionDao();

    public abstract FlagHolder entitlementsDao();

    public abstract SearchHistoryDaoImpl searchQueryDao();

    public abstract ThemeRoomDaoImpl likedEpisodeDao();

    public abstract SeasonSink appSettingDao();
}
