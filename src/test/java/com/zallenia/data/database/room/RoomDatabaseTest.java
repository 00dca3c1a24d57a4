/*
 * Checks the app's Room database under Robolectric. One test writes a podcast with its personal
 * data and an episode through the DAOs and reads them back through episode_view and podcast_view.
 * A second checks that re-inserting personal data with speed -1 keeps the stored speed, and a
 * third rebuilds a version 11 file and checks what migration to version 17 preserves and fills in.
 * Each test takes the database from the getInstance singleton, and tearDown closes and clears it.
 */
package com.zallenia.data.database.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Collections;
import java.util.List;

import unnamed.ChangeSinkImpl;
import unnamed.Episode;
import unnamed.EpisodeData;
import unnamed.EpisodeListQuery;
import unnamed.PodcastPersonalData;
import unnamed.PodcastPersonalDataUpdate;
import unnamed.ResultDeliveryTask;
import unnamed.RoomQuery;
import unnamed.SeriesEntity;
import unnamed.ShowListCallable;
import unnamed.TagEntry;

@RunWith(RobolectricTestRunner.class)
public class RoomDatabaseTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // The database this test's application may already be opening (the former test's was closed
        // in tearDown): a second instance over the same file would create its schema twice.
    }

    @After
    public void tearDown() {
        // The static is set to null as well as closed, so no later test finds a closed instance in
        // the field.
        if (RoomDatabase.instance != null) {
            RoomDatabase.instance.close();
            RoomDatabase.instance = null;
        }
    }

    /**
     * Builds a podcast row whose fields other than id and title are fixed, with the description
     * taken from the title: "Talk" gives "About Talk".
     */
    private static TagEntry podcast(String id, String title) {
        return new TagEntry(id, title, "About " + title, null, false, false, true, null, 1000L, 1, 2, 30);
    }

    @Test
    public void storesPodcastsAndEpisodesAndReadsThemBackThroughTheViews() throws Exception {
        RoomDatabase db = RoomDatabase.getInstance(context);
        // The podcast and its personal data go in one call; the personal data marks p1 subscribed
        // at speed 1.5, which the views read back below.
        db.podcastDao().insertPodcastsWithPersonalData(new PodcastPersonalDataUpdate<>(
                Collections.singletonList(podcast("p1", "Talk")),
                Collections.singletonList(new PodcastPersonalData("p1", 1.5f, true))));
        // The episode repository's store writes a changed episode through the episode DAO.
        new ResultDeliveryTask(new ChangeSinkImpl(db.episodeDao(), db.userDao()), Collections.singletonList(
                new EpisodeData("e1", "First", null, "http://audio/e1.mp3", 1, 1, 600L, 2000L, "p1", 0, 3, 4, false,
                        true, null, 120L, 0L, 0, false, false, false, false, 1f))).run();

        // The query is acquired with one argument slot, matching the single ? bound next; the bind
        // index is 1-based, as in SQLite.
        RoomQuery episodesQuery = RoomQuery.acquire("SELECT * FROM episode_view WHERE podcastId = ?", 1);
        episodesQuery.bindString(1, "p1");
        @SuppressWarnings("unchecked")
        List<Episode> episodes = (List<Episode>) new EpisodeListQuery(db.episodeDao(), episodesQuery).call();
        assertEquals(1, episodes.size());
        Episode episode = episodes.get(0);
        assertEquals("First", episode.title);
        // podcastTitle comes from the podcast row and isSubscribed from its personal data, so the
        // episode read through the view must combine those with the episode's own lastPlayPosition
        // and like flag.
        assertEquals("Talk", episode.podcastTitle);
        assertEquals(120L, episode.lastPlayPosition);
        assertTrue(episode.isLiked);
        assertTrue(episode.isSubscribed);

        // A query with no arguments over podcast_view must return the one podcast, with the
        // subscription flag taken from its personal data.
        @SuppressWarnings("unchecked")
        List<SeriesEntity> podcasts = (List<SeriesEntity>) new ShowListCallable(db.playerRecommendationDao(),
                RoomQuery.acquire("SELECT * FROM podcast_view", 0)).call();
        assertEquals(1, podcasts.size());
        assertEquals("Talk", podcasts.get(0).title);
        assertTrue(podcasts.get(0).isSubscribed);
    }

    @Test
    public void newPersonalDataKeepsTheStoredSpeedWhenItHasNone() {
        RoomDatabase db = RoomDatabase.getInstance(context);
        db.podcastDao().insertPodcastsWithPersonalData(new PodcastPersonalDataUpdate<>(
                Collections.singletonList(podcast("p1", "Talk")),
                Collections.singletonList(new PodcastPersonalData("p1", 1.5f, true))));
        // -1 carries no speed: the stored 1.5 stays, the subscription changes.
        db.podcastDao().insertPodcastsWithPersonalData(new PodcastPersonalDataUpdate<>(
                Collections.singletonList(podcast("p1", "Talk")),
                Collections.singletonList(new PodcastPersonalData("p1", -1.0f, false))));

        // Reads the personal data table directly, bypassing the views, so the check is on what the
        // second insert actually stored.
        Cursor cursor = db.query("SELECT playbackSpeed, isSubscribed FROM podcast_personal_data WHERE podcastId = ?",
                new Object[] {"p1"});
        try {
            assertTrue(cursor.moveToFirst());
            // The float is compared with zero tolerance, since 1.5 is exactly representable.
            assertEquals(1.5f, cursor.getFloat(0), 0f);
            // isSubscribed is stored as an integer; 0 shows that the second insert's false
            // replaced the earlier true.
            assertEquals(0, cursor.getInt(1));
        } finally {
            cursor.close();
        }
    }

    @Test
    public void aVersion11DatabaseIsMigratedToTheCurrentSchema() {
        // A current database, turned back into its version 11 form: no series, rich-audio,
        // pending or show-notes tables, no views, the old trailer/answer/comment/session tables
        // and authorization_info with a text authType.
        RoomDatabase.getInstance(context).getOpenHelper().getWritableDatabase();
        // Closing and clearing the singleton releases Room's handle, so the file can be altered
        // through a plain SQLiteDatabase and later reopened by a new instance.
        RoomDatabase.instance.close();
        RoomDatabase.instance = null;
        // The path is built from the class's simple name, which has to be the file getInstance
        // opens, or the changes below would land in another file.
        File file = context.getDatabasePath(RoomDatabase.class.getSimpleName());
        SQLiteDatabase old = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        for (String view : new String[] {"podcast_view", "series_view", "episode_view", "theme_view"}) {
            old.execSQL("DROP VIEW " + view);
        }
        for (String table : new String[] {"series", "series_personal_data", "series_episode", "series_podcast",
                "series_podcasts_title", "series_theses", "series_maintainer_title", "discover_series",
                "discover_ra_podcast", "premium_series", "rich_audio_podcast", "episode_original_show_notes",
                "pending_podcast_subscription", "pending_episode_like", "pending_series_save",
                "pending_theme_bookmark", "authorization_info"}) {
            old.execSQL("DROP TABLE " + table);
        }
        // Only the existence of these tables matters here, so each gets a single id column.
        for (String table : new String[] {"trailer", "discover_trailer", "premium_trailer", "trailer_personal_data",
                "answer", "comment", "session"}) {
            old.execSQL("CREATE TABLE " + table + " (id TEXT)");
        }
        // authorization_info is recreated with authType as TEXT and without rcOriginUserId or
        // premiumProduct, the columns the migrated table is checked for below.
        old.execSQL("CREATE TABLE authorization_info(pkField INTEGER NOT NULL, authType TEXT, subscriptionDate INTEGER NOT NULL, subscriptionCancelDate INTEGER NOT NULL, subscriptionsCount INTEGER NOT NULL, queueSize INTEGER NOT NULL, bookmarksCount INTEGER NOT NULL, PRIMARY KEY(pkField))");
        // Values in column order: pkField 1, authType '2', subscriptionDate 10,
        // subscriptionCancelDate 0, subscriptionsCount 3, queueSize 4, bookmarksCount 5.
        old.execSQL("INSERT INTO authorization_info VALUES (1, '2', 10, 0, 3, 4, 5)");
        // A podcast row whose title must survive every migration step.
        old.execSQL("INSERT INTO podcast (id, title, isExclusive, isRichAudio, hasNewEpisode, creationDate, seasonsCount, episodesCount, subscriptionsCount) VALUES ('p1', 'Talk', 0, 0, 0, 0, 0, 0, 0)");
        // Setting the file's version to 11 is what makes the next open run the migrations from 11.
        old.setVersion(11);
        old.close();

        // Opening runs migrations 11 to 17; Room then checks every table and view against the
        // current schema.
        RoomDatabase db = RoomDatabase.getInstance(context);
        Cursor cursor = db.query("SELECT authType, rcOriginUserId, premiumProduct, bookmarksCount FROM authorization_info", null);
        try {
            assertTrue(cursor.moveToFirst());
            // The text '2' must come back as the integer 2, so the change of authType's type keeps
            // the value.
            assertEquals(2, cursor.getInt(0));
            // Columns missing in version 11 must be filled with these defaults for the existing
            // row.
            assertEquals("UNKNOWN_RC_ORIGIN_ID", cursor.getString(1));
            assertEquals("UNKNOWN_PRODUCT", cursor.getString(2));
            // bookmarksCount 5 shows that the row's other columns are carried over unchanged.
            assertEquals(5, cursor.getInt(3));
        } finally {
            cursor.close();
        }
        Cursor podcasts = db.query("SELECT title FROM podcast", null);
        try {
            assertTrue(podcasts.moveToFirst());
            assertEquals("Talk", podcasts.getString(0));
        } finally {
            podcasts.close();
        }
        // After opening, the file must be at version 17, the target of the last migration.
        assertEquals(17, db.getOpenHelper().getReadableDatabase().getVersion());
    }
}
