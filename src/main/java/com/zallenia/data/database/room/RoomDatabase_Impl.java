/*
 * Defines a local SQLite schema of 48 tables and four views for podcasts, episodes, series,
 * themes, discovery lists, pending user actions and per-user data, and hands out 18 lazily created
 * objects that each receive this database. f() builds an ng whose anonymous callbacks create the
 * schema (a), drop it (b), run the registered callbacks in h (c and d) and compare every table and
 * view with an expected description (g), stopping at the first mismatch. e() passes lg the table
 * names and a map from each view to the tables its SQL reads. The getters share one lock, the
 * monitor of this instance, and volatile fields, so each object is built at most once.
 */
package com.zallenia.data.database.room;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import unnamed.Analytics;
import unnamed.ArtistSink;
import unnamed.BannerDaoImpl;
import unnamed.CategoryDaoImpl;
import unnamed.DatabaseOwner;
import unnamed.DiscoverDao2;
import unnamed.FlagHolder;
import unnamed.PendingActionDaoImpl;
import unnamed.PersonalDataDaoImpl;
import unnamed.PlaybackQueueDaoImpl;
import unnamed.PlayerContentDaoImpl;
import unnamed.PodcastDaoImpl;
import unnamed.RichAudioDaoImpl;
import unnamed.SearchHistoryDaoImpl;
import unnamed.SeasonSink;
import unnamed.SeriesDao;
import unnamed.ThemeDaoImpl;
import unnamed.ThemeRoomDaoImpl;
import unnamed.UserDaoImpl;
import unnamed.dh;
import unnamed.eh;
import unnamed.gg;
import unnamed.hh;
import unnamed.lg;
import unnamed.mg;
import unnamed.ng;
import unnamed.vg;
import unnamed.xg;
import unnamed.yg;

/**
 * Overrides three kinds of RoomDatabase members: e() returns an lg, f(gg) returns an eh, and 18
 * getters each return a cached object constructed with this instance. The schema SQL lives only in
 * the anonymous class inside f(). The getters touch nothing but their own field and the monitor of
 * this instance.
 */
public final class RoomDatabase_Impl extends RoomDatabase {
   /**
    * Holds 0, assigned in the static block below; the three callback loops in f() start their
    * index here. If it were 1, the first registered callback would be skipped in every loop, for
    * example callbacks.get(0).a(db) would never run in c().
    */
   public static final int ZERO;
   /**
    * Each of the 18 fields below caches the one object its getter creates on first use. They are
    * volatile so that the unlocked null check at the top of a getter sees a reference only after
    * the constructor on another thread has finished; without volatile, that first check could hand
    * out a reference to an object whose constructor has not completed.
    */
   public volatile ThemeDaoImpl themeDao;
   public volatile DatabaseOwner episodeDao;
   public volatile FlagHolder entitlementsDao;
   public volatile SeasonSink appSettingDao;
   public volatile SearchHistoryDaoImpl searchQueryDao;
   public volatile UserDaoImpl userDao;
   public volatile PodcastDaoImpl podcastDao;
   public volatile ThemeRoomDaoImpl likedEpisodeDao;
   public volatile PendingActionDaoImpl pendingActionDao;
   public volatile RichAudioDaoImpl richAudioDao;
   public volatile PlayerContentDaoImpl playerRecommendationDao;
   public volatile BannerDaoImpl bannerDao;
   public volatile PersonalDataDaoImpl personalDataDao;
   public volatile PlaybackQueueDaoImpl playbackQueueDao;
   public volatile SeriesDao seriesDao;
   public volatile ArtistSink compilationDao;
   public volatile CategoryDaoImpl categoryDao;
   public volatile DiscoverDao2 discoverDao;
   
   static {
      // Because ZERO is assigned in a static initializer rather than in its declaration, it is not
      // a compile-time constant under Java rules, so code in other classes reads the field at run
      // time instead of having 0 copied in; the value is still 0.
      ZERO = 0;
   }
   
   /**
    * Builds the lg from three inputs: an empty map, a map from each of the four views to the set
    * of tables its SELECT reads, and the names of all 48 tables in the order a() creates them. A
    * table or view added to the SQL in a() has to be added here by hand too, or it is missing from
    * what lg receives.
    */
   @Override
   public lg e() {
      // Nothing is ever put into this map, so lg always receives it empty; the capacity 0 only
      // sizes the initial allocation.
      final HashMap<String, String> shadowTables = new HashMap<String, String>(0);
      // Capacity 4 matches the four views put below; it is only a sizing hint and does not limit
      // the map.
      final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(4);
      // Exactly the three tables named in the FROM and JOIN clauses of podcast_view: podcast,
      // podcast_personal_data and pending_podcast_subscription. A write to any of them can change
      // the isSubscribed column of the view, since the pending flag overrides the stored one.
      final HashSet<String> podcastViewTables = new HashSet<String>(3);
      podcastViewTables.add("podcast");
      podcastViewTables.add("podcast_personal_data");
      podcastViewTables.add("pending_podcast_subscription");
      viewTables.put("podcast_view", podcastViewTables);
      // Six tables: series and series_personal_data, which series_view joins by inner join, plus
      // the three title tables and pending_series_save, which it reaches by LEFT JOIN. Leaving one
      // out here would hide that its writes affect the view.
      final HashSet<String> seriesViewTables = new HashSet<String>(6);
      seriesViewTables.add("series");
      seriesViewTables.add("series_personal_data");
      seriesViewTables.add("series_podcasts_title");
      seriesViewTables.add("series_theses");
      seriesViewTables.add("series_maintainer_title");
      seriesViewTables.add("pending_series_save");
      viewTables.put("series_view", seriesViewTables);
      // Seven tables. playback_queue is listed although episode_view never joins it, because the
      // view's isInQueue column comes from the subquery e.id IN (SELECT episodeId FROM
      // playback_queue); adding an episode to the queue flips that column from 0 to 1.
      // episode_duration is listed because its duration replaces episode.duration in the view
      // whenever a row exists.
      final HashSet<String> episodeViewTables = new HashSet<String>(7);
      episodeViewTables.add("playback_queue");
      episodeViewTables.add("episode");
      episodeViewTables.add("episode_personal_data");
      episodeViewTables.add("episode_duration");
      episodeViewTables.add("podcast");
      episodeViewTables.add("podcast_personal_data");
      episodeViewTables.add("pending_episode_like");
      viewTables.put("episode_view", episodeViewTables);
      // theme_view reads these three: theme through th.*, theme_personal_data by inner join and
      // pending_theme_bookmark by LEFT JOIN.
      final HashSet<String> themeViewTables = new HashSet<String>(3);
      themeViewTables.add("theme");
      themeViewTables.add("theme_personal_data");
      themeViewTables.add("pending_theme_bookmark");
      viewTables.put("theme_view", themeViewTables);
      // After the two maps come the 48 table names, in the same order as the CREATE statements in
      // a() and the DROP statements in b(). Every table named in the four view sets above is also
      // in this list.
      return new lg(this, shadowTables, viewTables, "user", "episode", "podcast", "theme", "banner", "compilation", "series", "episode_original_show_notes", "pending_podcast_subscription", "pending_episode_like", "pending_series_save", "pending_theme_bookmark", "episode_user", "podcast_user", "company_user", "series_podcasts_title", "series_theses", "series_maintainer_title", "personal_podcast", "player_recommendation", "playback_queue", "discover", "discover_podcast", "discover_compilation", "discover_series", "discover_ra_podcast", "compilation_episode", "compilation_podcast", "liked_episode", "series_episode", "series_podcast", "premium_series", "rich_audio_podcast", "podcast_personal_data", "episode_personal_data", "theme_personal_data", "series_personal_data", "user_account", "entitlements", "firebase_tokens", "authorization_info", "downloaded_episode_counter", "app_setting", "similar_podcast", "podcast_category", "search_query", "category", "episode_duration");
   }
   
   /**
    * Double-checked lazy creation: once episodeDao is set, the first read returns it without
    * locking. Otherwise the thread takes the monitor of this database, checks again and stores one
    * DatabaseOwner built with this instance. Every later call, from any thread, returns that same
    * object.
    */
   @Override
   public DatabaseOwner episodeDao() {
      if (this.episodeDao != null) {
         return this.episodeDao;
      }
      // The lock is this database object, which all 18 getters share, so first-time creation in
      // one getter briefly blocks first-time creation in any other; once a field is set, its
      // getter no longer locks at all.
      synchronized (this) {
         // The second null check is needed because another thread may have created and stored the
         // object while this one waited for the monitor; without it, two objects could be built
         // and the first one overwritten.
         if (this.episodeDao == null) {
            this.episodeDao = new DatabaseOwner(this);
         }
         return this.episodeDao;
      }
   }
   
   /**
    * Builds an ng from the configuration and an anonymous ng.a whose methods hold all schema SQL
    * and checks, then checks that configuration supplies a context. Finally it passes the context,
    * the name and the ng, wrapped in an eh.b, to configuration.a.a and returns what that call
    * returns.
    */
   @Override
   public eh f(final gg configuration) {
      // The anonymous class reaches the enclosing database through RoomDatabase_Impl.this: it
      // reads the callback list h in b(), c() and d(), and in d() it also writes field a and calls
      // i.
      final ng openHelper = new ng(configuration, new ng.a(17) {
         // Creates the 48 tables, then the four views, then room_master_table and its row. The
         // tables use IF NOT EXISTS but the views do not, and SQLite rejects CREATE VIEW for a
         // name already in use, so this only succeeds when none of the four views exist yet. The
         // views come after the tables their SELECTs name.
         @Override
         public void a(final dh db) {
            // The cast throws ClassCastException for any dh that is not an hh; every statement
            // below then runs through the d field of that hh.
            final hh sqliteDb = (hh) db;
            // user is keyed by its text id; imageUrl, firstName, lastName and link may be NULL,
            // while budget is a required INTEGER. This column list must agree with userColumns in
            // g(), where the same six columns and nullabilities are described.
            sqliteDb.d.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` TEXT NOT NULL, `imageUrl` TEXT, `firstName` TEXT, `lastName` TEXT, `link` TEXT, `budget` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            // episode has 18 columns, and only imageUrl and link may be NULL. Its podcastId is
            // joined to podcast.id by an inner join in episode_view, so an episode whose podcast
            // row is absent does not appear in that view.
            sqliteDb.d.execSQL("CREATE TABLE IF NOT EXISTS `episode` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `imageUrl` TEXT, `audioUrl` TEXT NOT NULL, `episodeNumber` INTEGER NOT NULL, `seasonNumber` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `publicationDate` INTEGER NOT NULL, `podcastId` TEXT NOT NULL, `commentsCount` INTEGER NOT NULL, `likesCount` INTEGER NOT NULL, `listenersCount` INTEGER NOT NULL, `link` TEXT, `sharesCount` INTEGER NOT NULL, `isExplicit` INTEGER NOT NULL, `isExclusive` INTEGER NOT NULL, `isPremium` INTEGER NOT NULL, `isRichAudio` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            // podcast has 12 columns; description, imageUrl and link are the only nullable ones.
            // Both podcast_view and episode_view read this table.
            sqliteDb.d.execSQL("CREATE TABLE IF NOT EXISTS `podcast` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `imageUrl` TEXT, `isExclusive` INTEGER NOT NULL, `isRichAudio` INTEGER NOT NULL, `hasNewEpisode` INTEGER NOT NULL, `link` TEXT, `creationDate` INTEGER NOT NULL, `seasonsCount` INTEGER NOT NULL, `episodesCount` INTEGER NOT NULL, `subscriptionsCount` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            // theme_view selects th.*, so every column defined here also appears in that view;
            // adding a column to theme changes the view's output and its expected SQL in g() stays
            // the same text.
            sqliteDb.d.execSQL("CREATE TABLE IF NOT EXISTS `theme` (`id` TEXT NOT NULL, `episodeId` TEXT NOT NULL, `title` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `commentsCount` INTEGER NOT NULL, `sharesCount` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, `background` INTEGER NOT NULL, `mainImageUrl` TEXT, `content` TEXT, PRIMARY KEY(`id`))");
            // All four banner columns, including imageUrl and link, are NOT NULL, unlike most
            // other tables where those columns may be NULL.
            sqliteDb.d.execSQL("CREATE TABLE IF NOT EXISTS `banner` (`id` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `link` TEXT NOT NULL, `color` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            // compilation requires only id and title; imageUrl, description and link may be NULL.
            sqliteDb.d.execSQL("CREATE TABLE IF NOT EXISTS `compilation` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `imageUrl` TEXT, `description` TEXT, `link` TEXT, PRIMARY KEY(`id`))");
            // series requires imageUrl, unlike episode and podcast; trailerEpisodeId, link and
            // description may be NULL.
            sqliteDb.d.execSQL("CREATE TABLE IF NOT EXISTS `series` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `isPremium` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `trailerEpisodeId` TEXT, `link` TEXT, `description` TEXT, PRIMARY KEY(`id`))");
            // One optional text per episode, kept apart from episode and keyed by episodeId, so a
            // second insert for the same episode conflicts on the key.
            sqliteDb.d.execSQL("CREATE TABLE IF NOT EXISTS `episode_original_show_notes` (`episodeId` TEXT NOT NULL, `originalShowNotes` TEXT, PRIMARY KEY(`episodeId`))");
            // The four pending_* tables share one shape: an AUTOINCREMENT integer key, the target
            // id, actionDate and an action flag. With AUTOINCREMENT, SQLite does not reuse the key
            // of a deleted row. Each table is LEFT JOINed by one view, where a non-NULL flag takes
            // precedence over the stored personal-data value.
            sqliteDb.d.execSQL("CREATE TABLE IF NOT EXISTS `pending_podcast_subscription` (`pkKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `podcastId` TEXT NOT NULL, `actionDate` INTEGER NOT NULL, `isSubscribeAction` INTEGER NOT NULL)");
            sqliteDb.d.execSQL("CREATE TABLE IF NOT EXISTS `pending_episode_like` (`pkKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `episodeId` TEXT NOT NULL, `actionDate` INTEGER NOT NULL, `isLikeAction` INTEGER NOT NULL)");
            sqliteDb.d.execSQL("CREATE TABLE IF NOT EXISTS `pending_series_save` (`pkKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `seriesId` TEXT NOT NULL, `actionDate` INTEGER NOT NULL, `isSaveAction` INTEGER NOT NULL)");
            sqliteDb.d.execSQL("CREATE TABLE IF NOT EXISTS `pending_theme_bookmark` (`pkKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `themeId` TEXT NOT NULL, `actionDate` INTEGER NOT NULL, `isBookmarkAction` INTEGER NOT NULL)");
            // episode_user, podcast_user and company_user pair an id with a userId, and both may
            // be NULL. The key column is named index, which is also an SQL keyword; the backticks
            // quote it here and in every other table that uses it.
            sqliteDb.d.execSQL("CREATE TABLE IF NOT EXISTS `episode_user` (`index` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `episodeId` TEXT, `userId` TEXT)");
            sqliteDb.d.execSQL("CREATE TABLE IF NOT EXISTS `podcast_user` (`index` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `podcastId` TEXT, `userId` TEXT)");
            sqliteDb.d.execSQL("CREATE TABLE IF NOT EXISTS `company_user` (`index` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `companyId` TEXT, `userId` TEXT)");
            // The three series_* title tables hold at most one row per seriesId because it is
            // their key. series_view reaches them by LEFT JOIN, so a series without a row here
            // still appears, with NULL in titlePodcasts, titleTheses or titleMaintainer.
            sqliteDb.d.execSQL("CREATE TABLE IF NOT EXISTS `series_podcasts_title` (`seriesId` TEXT NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`seriesId`))");
            sqliteDb.d.execSQL("CREATE TABLE IF NOT EXISTS `series_theses` (`seriesId` TEXT NOT NULL, `title` TEXT NOT NULL, `theses` TEXT NOT NULL, PRIMARY KEY(`seriesId`))");
            sqliteDb.d.execSQL("CREATE TABLE IF NOT EXISTS `series_maintainer_title` (`seriesId` TEXT NOT NULL, `title` TEXT NOT NULL, `maintainerImageUrl` TEXT, `maintainerText` TEXT NOT NULL, PRIMARY KEY(`seriesId`))");
            // One row per podcast, keyed by podcastId, with a required position and addedDate; the
            // key prevents listing the same podcast twice.
            sqliteDb.d.execSQL("CREATE TABLE IF NOT EXISTS `personal_podcast` (`podcastId` TEXT NOT NULL, `position` INTEGER NOT NULL, `addedDate` INTEGER NOT NULL, PRIMARY KEY(`podcastId`))");
            // Rows are keyed by an AUTOINCREMENT index, with no unique constraint on episodeId or
            // relevantEpisodeId, so the same pair can be stored more than once.
            sqliteDb.d.execSQL("CREATE TABLE IF NOT EXISTS `player_recommendation` (`index` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `position` INTEGER NOT NULL, `addedDate` INTEGER NOT NULL, `episodeId` TEXT NOT NULL, `relevantEpisodeId` TEXT NOT NULL)");
            // The key is the AUTOINCREMENT index, not episodeId, so one episode may occupy several
            // queue rows. episode_view tests membership with IN, so for such an episode isInQueue
            // is still 1, not a count.
            sqliteDb.d.execSQL("CREATE TABLE IF NOT EXISTS `playback_queue` (`index` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `position` INTEGER NOT NULL, `episodeId` TEXT NOT NULL)");
            // discover is keyed by position itself, so each position holds at most one entry;
            // inserting a second row at position 3 conflicts with the first.
            sqliteDb.d.execSQL("CREATE TABLE IF NOT EXISTS `discover` (`position` INTEGER NOT NULL, `addedDate` INTEGER NOT NULL, `entityType` INTEGER NOT NULL, `relevantEntityId` TEXT NOT NULL, PRIMARY KEY(`position`))");
            // The four discover_* child tables share a two-column key (parentId, innerPosition):
            // parent A may hold innerPosition 0 and 1, while a second row (A, 0) conflicts. The
            // same innerPosition under different parents is allowed.
            sqliteDb.d.execSQL("CREATE TABLE IF NOT EXISTS `discover_podcast` (`parentId` TEXT NOT NULL, `innerPosition` INTEGER NOT NULL, `podcastId` TEXT NOT NULL, `addedDate` INTEGER NOT NULL, PRIMARY KEY(`parentId`, `innerPosition`))");
            sqliteDb.d.execSQL("CREATE TABLE IF NOT EXISTS `discover_compilation` (`parentId` TEXT NOT NULL, `innerPosition` INTEGER NOT NULL, `compilationId` TEXT NOT NULL, `addedDate` INTEGER NOT NULL, PRIMARY KEY(`parentId`, `innerPosition`))");
            sqliteDb.d.execSQL("CREATE TABLE IF NOT EXISTS `discover_series` (`parentId` TEXT NOT NULL, `innerPosition` INTEGER NOT NULL, `seriesId` TEXT NOT NULL, `addedDate` INTEGER NOT NULL, PRIMARY KEY(`parentId`, `innerPosition`))");
            sqliteDb.d.execSQL("CREATE TABLE IF NOT EXISTS `discover_ra_podcast` (`parentId` TEXT NOT NULL, `innerPosition` INTEGER NOT NULL, `podcastId` TEXT NOT NULL, `addedDate` INTEGER NOT NULL, PRIMARY KEY(`parentId`, `innerPosition`))");
            // The pair (compilationId, episodeId) is the key, so an episode appears at most once
            // per compilation; this table has no position column, unlike compilation_podcast.
            sqliteDb.d.execSQL("CREATE TABLE IF NOT EXISTS `compilation_episode` (`compilationId` TEXT NOT NULL, `episodeId` TEXT NOT NULL, PRIMARY KEY(`compilationId`, `episodeId`))");
            // Keyed by the (compilationId, podcastId) pair; position is an ordinary required
            // column, so two podcasts in one compilation may share a position value.
            sqliteDb.d.execSQL("CREATE TABLE IF NOT EXISTS `compilation_podcast` (`compilationId` TEXT NOT NULL, `podcastId` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`compilationId`, `podcastId`))");
            // One row per liked episode, keyed by episodeId, with its position and addedDate.
            sqliteDb.d.execSQL("CREATE TABLE IF NOT EXISTS `liked_episode` (`episodeId` TEXT NOT NULL, `position` INTEGER NOT NULL, `addedDate` INTEGER NOT NULL, PRIMARY KEY(`episodeId`))");
            // series_episode and series_podcast use an AUTOINCREMENT pkKey with no unique
            // constraint on the id pair, so the same episode or podcast can be linked to one
            // series more than once.
            sqliteDb.d.execSQL("CREATE TABLE IF NOT EXISTS `series_episode` (`pkKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `episodeId` TEXT NOT NULL, `seriesId` TEXT NOT NULL, `position` INTEGER NOT NULL)");
            sqliteDb.d.execSQL("CREATE TABLE IF NOT EXISTS `series_podcast` (`pkKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `podcastId` TEXT NOT NULL, `seriesId` TEXT NOT NULL, `position` INTEGER NOT NULL)");
            // premium_series and rich_audio_podcast each allow one row per id, with a required
            // position and addedDate.
            sqliteDb.d.execSQL("CREATE TABLE IF NOT EXISTS `premium_series` (`seriesId` TEXT NOT NULL, `position` INTEGER NOT NULL, `addedDate` INTEGER NOT NULL, PRIMARY KEY(`seriesId`))");
            sqliteDb.d.execSQL("CREATE TABLE IF NOT EXISTS `rich_audio_podcast` (`podcastId` TEXT NOT NULL, `position` INTEGER NOT NULL, `addedDate` INTEGER NOT NULL, PRIMARY KEY(`podcastId`))");
            // podcast_personal_data is the only place that stores isSubscribed. podcast_view joins
            // it with an inner join, so a podcast without a row here is left out of podcast_view,
            // while episode_view joins it by LEFT JOIN and yields NULL isSubscribed in that case.
            sqliteDb.d.execSQL("CREATE TABLE IF NOT EXISTS `podcast_personal_data` (`podcastId` TEXT NOT NULL, `playbackSpeed` REAL NOT NULL, `isSubscribed` INTEGER NOT NULL, PRIMARY KEY(`podcastId`))");
            // episode_view inner-joins this table on episodeId, so an episode appears in that view
            // only when it has a row here; isLiked is overridden there by a pending like.
            sqliteDb.d.execSQL("CREATE TABLE IF NOT EXISTS `episode_personal_data` (`episodeId` TEXT NOT NULL, `playbackSpeed` REAL NOT NULL, `listenedDateTime` INTEGER NOT NULL, `lastPlayPosition` INTEGER NOT NULL, `isLiked` INTEGER NOT NULL, `isCommented` INTEGER NOT NULL, PRIMARY KEY(`episodeId`))");
            // theme_view inner-joins this table, so a theme needs a row here to appear;
            // bookmarkedAt passes through unchanged while isBookmarked can be overridden by a
            // pending bookmark.
            sqliteDb.d.execSQL("CREATE TABLE IF NOT EXISTS `theme_personal_data` (`themeId` TEXT NOT NULL, `isBookmarked` INTEGER NOT NULL, `bookmarkedAt` INTEGER NOT NULL, PRIMARY KEY(`themeId`))");
            // series_view inner-joins this table, so a series needs a row here; lastEpisodeId is
            // NOT NULL, so a row cannot be stored without one.
            sqliteDb.d.execSQL("CREATE TABLE IF NOT EXISTS `series_personal_data` (`seriesId` TEXT NOT NULL, `listenedDuration` INTEGER NOT NULL, `lastEpisodeId` TEXT NOT NULL, `isSaved` INTEGER NOT NULL, `savedDateTime` INTEGER NOT NULL, PRIMARY KEY(`seriesId`))");
            // user_account, entitlements, firebase_tokens, authorization_info and
            // downloaded_episode_counter are keyed by an integer pkField without AUTOINCREMENT, so
            // the caller chooses the key value and a second insert with the same value conflicts.
            sqliteDb.d.execSQL("CREATE TABLE IF NOT EXISTS `user_account` (`pkField` INTEGER NOT NULL, `id` TEXT NOT NULL, `isConfirmed` INTEGER NOT NULL, `imageUrl` TEXT, `firstName` TEXT, `lastName` TEXT, `email` TEXT, `accountUrl` TEXT, PRIMARY KEY(`pkField`))");
            sqliteDb.d.execSQL("CREATE TABLE IF NOT EXISTS `entitlements` (`pkField` INTEGER NOT NULL, `entitlements` INTEGER NOT NULL, PRIMARY KEY(`pkField`))");
            // Both token columns are NOT NULL, so a row can only be stored with both values
            // present.
            sqliteDb.d.execSQL("CREATE TABLE IF NOT EXISTS `firebase_tokens` (`pkField` INTEGER NOT NULL, `firebaseInstanceId` TEXT NOT NULL, `deviceToken` TEXT NOT NULL, PRIMARY KEY(`pkField`))");
            // All nine columns of authorization_info are NOT NULL, including the text columns
            // rcOriginUserId and premiumProduct.
            sqliteDb.d.execSQL("CREATE TABLE IF NOT EXISTS `authorization_info` (`pkField` INTEGER NOT NULL, `authType` INTEGER NOT NULL, `subscriptionDate` INTEGER NOT NULL, `subscriptionCancelDate` INTEGER NOT NULL, `subscriptionsCount` INTEGER NOT NULL, `queueSize` INTEGER NOT NULL, `bookmarksCount` INTEGER NOT NULL, `rcOriginUserId` TEXT NOT NULL, `premiumProduct` TEXT NOT NULL, PRIMARY KEY(`pkField`))");
            sqliteDb.d.execSQL("CREATE TABLE IF NOT EXISTS `downloaded_episode_counter` (`pkField` INTEGER NOT NULL, `downloadedEpisodesCount` INTEGER NOT NULL, PRIMARY KEY(`pkField`))");
            // app_setting is keyed by an integer identifier; appPlaybackSpeed is REAL, like
            // playbackSpeed in the personal-data tables, while both rewind times are INTEGER.
            sqliteDb.d.execSQL("CREATE TABLE IF NOT EXISTS `app_setting` (`identifier` INTEGER NOT NULL, `appPlaybackSpeed` REAL NOT NULL, `rewindForwardTime` INTEGER NOT NULL, `rewindBackwardTime` INTEGER NOT NULL, PRIMARY KEY(`identifier`))");
            // Rows are keyed by an AUTOINCREMENT index, so the same (podcastId, similarPodcastId)
            // pair may be stored more than once.
            sqliteDb.d.execSQL("CREATE TABLE IF NOT EXISTS `similar_podcast` (`index` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `podcastId` TEXT NOT NULL, `similarPodcastId` TEXT NOT NULL)");
            // The (podcastId, categoryId) pair is the key, so a podcast is linked to a category at
            // most once.
            sqliteDb.d.execSQL("CREATE TABLE IF NOT EXISTS `podcast_category` (`podcastId` TEXT NOT NULL, `categoryId` TEXT NOT NULL, PRIMARY KEY(`podcastId`, `categoryId`))");
            // The query text itself is the key, so storing the same text again conflicts with the
            // existing row instead of adding a new one.
            sqliteDb.d.execSQL("CREATE TABLE IF NOT EXISTS `search_query` (`searchQuery` TEXT NOT NULL, `addedDate` INTEGER NOT NULL, PRIMARY KEY(`searchQuery`))");
            // category requires id, title, icon and type; parentId and imageUrl may be NULL.
            sqliteDb.d.execSQL("CREATE TABLE IF NOT EXISTS `category` (`id` TEXT NOT NULL, `parentId` TEXT, `title` TEXT NOT NULL, `icon` INTEGER NOT NULL, `type` INTEGER NOT NULL, `imageUrl` TEXT, PRIMARY KEY(`id`))");
            // At most one duration per episode; episode_view takes it instead of episode.duration
            // whenever a row exists.
            sqliteDb.d.execSQL("CREATE TABLE IF NOT EXISTS `episode_duration` (`episodeId` TEXT NOT NULL, `duration` INTEGER NOT NULL, PRIMARY KEY(`episodeId`))");
            // Exposes every podcast column and computes isSubscribed: when a pending row exists
            // its isSubscribeAction wins, otherwise the stored isSubscribed is used. Example:
            // isSubscribeAction 0 with isSubscribed 1 gives 0; no pending row with isSubscribed 1
            // gives 1. The SQL text must match the podcast_view string in g() character for
            // character.
            sqliteDb.d.execSQL("CREATE VIEW `podcast_view` AS SELECT p.id AS id,p.title AS title,p.imageUrl AS imageUrl,p.description AS description,p.creationDate AS creationDate,p.isExclusive AS isExclusive,p.isRichAudio AS isRichAudio,p.seasonsCount AS seasonsCount,p.episodesCount AS episodesCount,p.subscriptionsCount AS subscriptionsCount,p.link AS link,p.hasNewEpisode AS hasNewEpisode,CASE WHEN pps.isSubscribeAction IS NOT NULL THEN pps.isSubscribeAction ELSE ppd.isSubscribed END AS isSubscribed FROM podcast AS p JOIN podcast_personal_data AS ppd ON p.id = ppd.podcastId LEFT JOIN pending_podcast_subscription AS pps ON p.id = pps.podcastId");
            // Inner-joins series_personal_data and LEFT JOINs the rest, renaming the three helper
            // titles to titlePodcasts, titleTheses and titleMaintainer. isSaved takes
            // pss.isSaveAction when a pending row exists, otherwise spd.isSaved.
            sqliteDb.d.execSQL("CREATE VIEW `series_view` AS SELECT s.id AS id, s.title AS title, s.imageUrl AS imageUrl, s.isPremium AS isPremium, s.isHidden AS isHidden, s.duration AS duration, s.trailerEpisodeId AS trailerEpisodeId, s.link AS link, s.description AS description, spd.listenedDuration AS listenedDuration, spd.lastEpisodeId AS lastEpisodeId, spd.savedDateTime AS savedDateTime, spt.title AS titlePodcasts, st.title AS titleTheses, sm.title AS titleMaintainer, CASE WHEN pss.isSaveAction IS NOT NULL THEN pss.isSaveAction ELSE spd.isSaved END AS isSaved FROM series AS s JOIN series_personal_data AS spd ON s.id = spd.seriesId LEFT JOIN series_podcasts_title AS spt ON s.id = spt.seriesId LEFT JOIN series_theses AS st ON s.id = st.seriesId LEFT JOIN series_maintainer_title AS sm ON s.id = sm.seriesId LEFT JOIN pending_series_save AS pss ON s.id = pss.seriesId");
            // duration is ed.duration when an episode_duration row exists, otherwise e.duration:
            // with 1800 there and 1750 in episode, the view shows 1800. isLiked prefers the
            // pending like flag, isInQueue is 1 when the id occurs in playback_queue, and
            // isSubscribed is NULL for podcasts without personal data.
            sqliteDb.d.execSQL("CREATE VIEW `episode_view` AS SELECT e.id AS id, e.title AS title, e.imageUrl AS imageUrl, e.audioUrl AS audioUrl, e.episodeNumber AS episodeNumber, e.seasonNumber AS seasonNumber, CASE WHEN ed.duration IS NOT NULL THEN ed.duration ELSE e.duration END AS duration, e.publicationDate AS publicationDate, e.podcastId AS podcastId, e.commentsCount AS commentsCount, e.likesCount AS likesCount, epd.listenedDateTime AS listenedDateTime, epd.lastPlayPosition AS lastPlayPosition, epd.isCommented AS isCommented, CASE WHEN pel.isLikeAction IS NOT NULL THEN pel.isLikeAction ELSE epd.isLiked END AS isLiked, e.listenersCount AS listenersCount, e.link AS link, e.sharesCount AS sharesCount, e.isExplicit AS isExplicit, e.isExclusive AS isExclusive, e.isPremium AS isPremium, e.isRichAudio AS isRichAudio, e.id IN (SELECT episodeId FROM playback_queue) AS isInQueue, ppd.isSubscribed AS isSubscribed, p.title AS podcastTitle, p.imageUrl AS podcastImageUrl FROM episode AS e JOIN episode_personal_data AS epd ON epd.episodeId=e.id LEFT JOIN episode_duration AS ed ON e.id = ed.episodeId JOIN podcast AS p ON e.podcastId = p.id LEFT JOIN podcast_personal_data AS ppd ON p.id = ppd.podcastId LEFT JOIN pending_episode_like AS pel ON e.id = pel.episodeId");
            // th.* copies every theme column; isBookmarked prefers ptb.isBookmarkAction when a
            // pending row exists, otherwise tpd.isBookmarked.
            sqliteDb.d.execSQL("CREATE VIEW `theme_view` AS SELECT th.*,CASE WHEN ptb.isBookmarkAction IS NOT NULL THEN ptb.isBookmarkAction ELSE tpd.isBookmarked END AS isBookmarked, tpd.bookmarkedAt AS bookmarkedAt FROM theme AS th JOIN theme_personal_data AS tpd ON th.id=tpd.themeId LEFT JOIN pending_theme_bookmark AS ptb ON th.id = ptb.themeId");
            // Created last and only if absent, with an integer key and an identity_hash text
            // column.
            sqliteDb.d.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // INSERT OR REPLACE on the fixed key keeps a single row however often a() runs; the
            // literal written here is the same one passed to ng directly after this class body.
            sqliteDb.d.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '123cb6945a803719992e6121cf11deac')");
         }
         
         // Drops all 48 tables and then the four views, each with IF EXISTS, so it also runs on a
         // database where only part of the schema exists. The table drops follow the order of a().
         @Override
         public void b(final dh db) {
            final hh sqliteDb = (hh) db;
            // Cast as in a(), with the same ClassCastException for any other dh; every DROP below
            // runs through the d field.
            sqliteDb.d.execSQL("DROP TABLE IF EXISTS `user`");
            sqliteDb.d.execSQL("DROP TABLE IF EXISTS `episode`");
            sqliteDb.d.execSQL("DROP TABLE IF EXISTS `podcast`");
            sqliteDb.d.execSQL("DROP TABLE IF EXISTS `theme`");
            sqliteDb.d.execSQL("DROP TABLE IF EXISTS `banner`");
            sqliteDb.d.execSQL("DROP TABLE IF EXISTS `compilation`");
            sqliteDb.d.execSQL("DROP TABLE IF EXISTS `series`");
            sqliteDb.d.execSQL("DROP TABLE IF EXISTS `episode_original_show_notes`");
            sqliteDb.d.execSQL("DROP TABLE IF EXISTS `pending_podcast_subscription`");
            sqliteDb.d.execSQL("DROP TABLE IF EXISTS `pending_episode_like`");
            sqliteDb.d.execSQL("DROP TABLE IF EXISTS `pending_series_save`");
            sqliteDb.d.execSQL("DROP TABLE IF EXISTS `pending_theme_bookmark`");
            sqliteDb.d.execSQL("DROP TABLE IF EXISTS `episode_user`");
            sqliteDb.d.execSQL("DROP TABLE IF EXISTS `podcast_user`");
            sqliteDb.d.execSQL("DROP TABLE IF EXISTS `company_user`");
            sqliteDb.d.execSQL("DROP TABLE IF EXISTS `series_podcasts_title`");
            sqliteDb.d.execSQL("DROP TABLE IF EXISTS `series_theses`");
            sqliteDb.d.execSQL("DROP TABLE IF EXISTS `series_maintainer_title`");
            sqliteDb.d.execSQL("DROP TABLE IF EXISTS `personal_podcast`");
            sqliteDb.d.execSQL("DROP TABLE IF EXISTS `player_recommendation`");
            sqliteDb.d.execSQL("DROP TABLE IF EXISTS `playback_queue`");
            sqliteDb.d.execSQL("DROP TABLE IF EXISTS `discover`");
            sqliteDb.d.execSQL("DROP TABLE IF EXISTS `discover_podcast`");
            sqliteDb.d.execSQL("DROP TABLE IF EXISTS `discover_compilation`");
            sqliteDb.d.execSQL("DROP TABLE IF EXISTS `discover_series`");
            sqliteDb.d.execSQL("DROP TABLE IF EXISTS `discover_ra_podcast`");
            sqliteDb.d.execSQL("DROP TABLE IF EXISTS `compilation_episode`");
            sqliteDb.d.execSQL("DROP TABLE IF EXISTS `compilation_podcast`");
            sqliteDb.d.execSQL("DROP TABLE IF EXISTS `liked_episode`");
            sqliteDb.d.execSQL("DROP TABLE IF EXISTS `series_episode`");
            sqliteDb.d.execSQL("DROP TABLE IF EXISTS `series_podcast`");
            sqliteDb.d.execSQL("DROP TABLE IF EXISTS `premium_series`");
            sqliteDb.d.execSQL("DROP TABLE IF EXISTS `rich_audio_podcast`");
            sqliteDb.d.execSQL("DROP TABLE IF EXISTS `podcast_personal_data`");
            sqliteDb.d.execSQL("DROP TABLE IF EXISTS `episode_personal_data`");
            sqliteDb.d.execSQL("DROP TABLE IF EXISTS `theme_personal_data`");
            sqliteDb.d.execSQL("DROP TABLE IF EXISTS `series_personal_data`");
            sqliteDb.d.execSQL("DROP TABLE IF EXISTS `user_account`");
            sqliteDb.d.execSQL("DROP TABLE IF EXISTS `entitlements`");
            sqliteDb.d.execSQL("DROP TABLE IF EXISTS `firebase_tokens`");
            sqliteDb.d.execSQL("DROP TABLE IF EXISTS `authorization_info`");
            sqliteDb.d.execSQL("DROP TABLE IF EXISTS `downloaded_episode_counter`");
            sqliteDb.d.execSQL("DROP TABLE IF EXISTS `app_setting`");
            sqliteDb.d.execSQL("DROP TABLE IF EXISTS `similar_podcast`");
            sqliteDb.d.execSQL("DROP TABLE IF EXISTS `podcast_category`");
            sqliteDb.d.execSQL("DROP TABLE IF EXISTS `search_query`");
            sqliteDb.d.execSQL("DROP TABLE IF EXISTS `category`");
            sqliteDb.d.execSQL("DROP TABLE IF EXISTS `episode_duration`");
            // The four views are dropped after the tables they read, in the order a() created
            // them.
            sqliteDb.d.execSQL("DROP VIEW IF EXISTS `podcast_view`");
            sqliteDb.d.execSQL("DROP VIEW IF EXISTS `series_view`");
            sqliteDb.d.execSQL("DROP VIEW IF EXISTS `episode_view`");
            sqliteDb.d.execSQL("DROP VIEW IF EXISTS `theme_view`");
            // Only checks each registered callback for null: Objects.requireNonNull throws
            // NullPointerException on a null entry, and no method of the callbacks is called here.
            // A null list skips the loop.
            final List<mg.b> callbacks = RoomDatabase_Impl.this.h;
            if (callbacks != null) {
               for (int size = callbacks.size(), i = RoomDatabase_Impl.ZERO; i < size; ++i) {
                  Objects.requireNonNull(callbacks.get(i));
               }
            }
         }
         
         // Calls a(db) on each registered callback in list order; the list size is read once
         // before the loop, and a null list means nothing runs.
         @Override
         public void c(final dh db) {
            final List<mg.b> callbacks = RoomDatabase_Impl.this.h;
            if (callbacks != null) {
               for (int size = callbacks.size(), i = RoomDatabase_Impl.ZERO; i < size; ++i) {
                  callbacks.get(i).a(db);
               }
            }
         }
         
         // Stores db in field a, calls i(db) and then calls b(db) on each registered callback, in
         // that order.
         @Override
         public void d(final dh db) {
            // Field a is assigned first, so by the time i(db) and the callbacks run, this database
            // already holds db in a.
            RoomDatabase_Impl.this.a = db;
            RoomDatabase_Impl.this.i(db);
            final List<mg.b> callbacks = RoomDatabase_Impl.this.h;
            if (callbacks != null) {
               for (int size = callbacks.size(), i = RoomDatabase_Impl.ZERO; i < size; ++i) {
                  callbacks.get(i).b(db);
               }
            }
         }
         
         // Passes db to vg.a and does nothing else.
         @Override
         public void f(final dh db) {
            vg.a(db);
         }
         
         // Checks the 48 tables and then the four views in a fixed order, each by building an
         // expected value and comparing it with equals to what xg.a or yg.a returns for db and the
         // name. The first mismatch returns ng.b with false and a message, so later tables stay
         // unchecked; only when all 52 comparisons succeed does it return ng.b(true, null).
         @Override
         public ng.b g(final dh db) {
            // Capacity 6 equals user's column count: five direct puts plus budget added below. In
            // each xg.a, the third argument is true exactly for the NOT NULL columns in a(), the
            // fourth is 1 for id, the PRIMARY KEY, and 0 for the others; null and 1 close every
            // descriptor in this method.
            final HashMap<String, xg.a> userColumns = new HashMap<String, xg.a>(6);
            userColumns.put("id", new xg.a("id", "TEXT", true, 1, null, 1));
            userColumns.put("imageUrl", new xg.a("imageUrl", "TEXT", false, 0, null, 1));
            userColumns.put("firstName", new xg.a("firstName", "TEXT", false, 0, null, 1));
            userColumns.put("lastName", new xg.a("lastName", "TEXT", false, 0, null, 1));
            userColumns.put("link", new xg.a("link", "TEXT", false, 0, null, 1));
            // The last column goes to Analytics.putAndCreateSet with the map rather than through a
            // direct put, and the set it returns becomes the third xg argument; every table block
            // below ends the same way, always with 0 as the last argument.
            final HashSet userForeignKeys = Analytics.putAndCreateSet(userColumns, "budget", new xg.a("budget", "INTEGER", true, 0, null, 1), 0);
            // Always an empty set of xg.d, which agrees with a(), where no CREATE INDEX statement
            // appears.
            final HashSet<xg.d> userIndices = new HashSet<xg.d>(0);
            final xg userInfo = new xg("user", userColumns, userForeignKeys, userIndices);
            // The expected xg is compared with whatever xg.a returns for the open database and the
            // table name user; on inequality the method returns at once.
            final xg userFound = xg.a(db, "user");
            if (!userInfo.equals(userFound)) {
               // The message names the table, then the entity class in parentheses, then the
               // expected and found values on separate lines, so a log shows both descriptions one
               // after the other.
               return new ng.b(false, Analytics.concat("user(com.zallenia.data.database.room.entity.UserRoomEntity).\n Expected:\n", userInfo, "\n Found:\n", userFound));
            }
            // Capacity 18 matches the 18 columns of episode: 17 direct puts plus isRichAudio
            // below. imageUrl and link carry false as third argument, matching the two nullable
            // columns in a().
            final HashMap<String, xg.a> episodeColumns = new HashMap<String, xg.a>(18);
            episodeColumns.put("id", new xg.a("id", "TEXT", true, 1, null, 1));
            episodeColumns.put("title", new xg.a("title", "TEXT", true, 0, null, 1));
            episodeColumns.put("imageUrl", new xg.a("imageUrl", "TEXT", false, 0, null, 1));
            episodeColumns.put("audioUrl", new xg.a("audioUrl", "TEXT", true, 0, null, 1));
            episodeColumns.put("episodeNumber", new xg.a("episodeNumber", "INTEGER", true, 0, null, 1));
            episodeColumns.put("seasonNumber", new xg.a("seasonNumber", "INTEGER", true, 0, null, 1));
            episodeColumns.put("duration", new xg.a("duration", "INTEGER", true, 0, null, 1));
            episodeColumns.put("publicationDate", new xg.a("publicationDate", "INTEGER", true, 0, null, 1));
            episodeColumns.put("podcastId", new xg.a("podcastId", "TEXT", true, 0, null, 1));
            episodeColumns.put("commentsCount", new xg.a("commentsCount", "INTEGER", true, 0, null, 1));
            episodeColumns.put("likesCount", new xg.a("likesCount", "INTEGER", true, 0, null, 1));
            episodeColumns.put("listenersCount", new xg.a("listenersCount", "INTEGER", true, 0, null, 1));
            episodeColumns.put("link", new xg.a("link", "TEXT", false, 0, null, 1));
            episodeColumns.put("sharesCount", new xg.a("sharesCount", "INTEGER", true, 0, null, 1));
            episodeColumns.put("isExplicit", new xg.a("isExplicit", "INTEGER", true, 0, null, 1));
            episodeColumns.put("isExclusive", new xg.a("isExclusive", "INTEGER", true, 0, null, 1));
            episodeColumns.put("isPremium", new xg.a("isPremium", "INTEGER", true, 0, null, 1));
            final HashSet episodeForeignKeys = Analytics.putAndCreateSet(episodeColumns, "isRichAudio", new xg.a("isRichAudio", "INTEGER", true, 0, null, 1), 0);
            final HashSet<xg.d> episodeIndices = new HashSet<xg.d>(0);
            final xg episodeInfo = new xg("episode", episodeColumns, episodeForeignKeys, episodeIndices);
            final xg episodeFound = xg.a(db, "episode");
            if (!episodeInfo.equals(episodeFound)) {
               return new ng.b(false, Analytics.concat("episode(com.zallenia.data.database.room.entity.EpisodeRoomEntity).\n Expected:\n", episodeInfo, "\n Found:\n", episodeFound));
            }
            // Capacity 12 for podcast: eleven puts and subscriptionsCount below; description,
            // imageUrl and link are the false entries, as in a().
            final HashMap<String, xg.a> podcastColumns = new HashMap<String, xg.a>(12);
            podcastColumns.put("id", new xg.a("id", "TEXT", true, 1, null, 1));
            podcastColumns.put("title", new xg.a("title", "TEXT", true, 0, null, 1));
            podcastColumns.put("description", new xg.a("description", "TEXT", false, 0, null, 1));
            podcastColumns.put("imageUrl", new xg.a("imageUrl", "TEXT", false, 0, null, 1));
            podcastColumns.put("isExclusive", new xg.a("isExclusive", "INTEGER", true, 0, null, 1));
            podcastColumns.put("isRichAudio", new xg.a("isRichAudio", "INTEGER", true, 0, null, 1));
            podcastColumns.put("hasNewEpisode", new xg.a("hasNewEpisode", "INTEGER", true, 0, null, 1));
            podcastColumns.put("link", new xg.a("link", "TEXT", false, 0, null, 1));
            podcastColumns.put("creationDate", new xg.a("creationDate", "INTEGER", true, 0, null, 1));
            podcastColumns.put("seasonsCount", new xg.a("seasonsCount", "INTEGER", true, 0, null, 1));
            podcastColumns.put("episodesCount", new xg.a("episodesCount", "INTEGER", true, 0, null, 1));
            final HashSet podcastForeignKeys = Analytics.putAndCreateSet(podcastColumns, "subscriptionsCount", new xg.a("subscriptionsCount", "INTEGER", true, 0, null, 1), 0);
            final HashSet<xg.d> podcastIndices = new HashSet<xg.d>(0);
            final xg podcastInfo = new xg("podcast", podcastColumns, podcastForeignKeys, podcastIndices);
            final xg podcastFound = xg.a(db, "podcast");
            if (!podcastInfo.equals(podcastFound)) {
               return new ng.b(false, Analytics.concat("podcast(com.zallenia.data.database.room.entity.PodcastRoomEntity).\n Expected:\n", podcastInfo, "\n Found:\n", podcastFound));
            }
            // theme has 11 columns, with mainImageUrl and content as the only ones flagged false;
            // because theme_view uses th.*, this list also fixes what that view exposes.
            final HashMap<String, xg.a> themeColumns = new HashMap<String, xg.a>(11);
            themeColumns.put("id", new xg.a("id", "TEXT", true, 1, null, 1));
            themeColumns.put("episodeId", new xg.a("episodeId", "TEXT", true, 0, null, 1));
            themeColumns.put("title", new xg.a("title", "TEXT", true, 0, null, 1));
            themeColumns.put("startTime", new xg.a("startTime", "INTEGER", true, 0, null, 1));
            themeColumns.put("endTime", new xg.a("endTime", "INTEGER", true, 0, null, 1));
            themeColumns.put("commentsCount", new xg.a("commentsCount", "INTEGER", true, 0, null, 1));
            themeColumns.put("sharesCount", new xg.a("sharesCount", "INTEGER", true, 0, null, 1));
            themeColumns.put("isHidden", new xg.a("isHidden", "INTEGER", true, 0, null, 1));
            themeColumns.put("background", new xg.a("background", "INTEGER", true, 0, null, 1));
            themeColumns.put("mainImageUrl", new xg.a("mainImageUrl", "TEXT", false, 0, null, 1));
            final HashSet themeForeignKeys = Analytics.putAndCreateSet(themeColumns, "content", new xg.a("content", "TEXT", false, 0, null, 1), 0);
            final HashSet<xg.d> themeIndices = new HashSet<xg.d>(0);
            final xg themeInfo = new xg("theme", themeColumns, themeForeignKeys, themeIndices);
            final xg themeFound = xg.a(db, "theme");
            if (!themeInfo.equals(themeFound)) {
               return new ng.b(false, Analytics.concat("theme(com.zallenia.data.database.room.entity.ThemeRoomEntity).\n Expected:\n", themeInfo, "\n Found:\n", themeFound));
            }
            // For banner all four descriptors carry true, matching the four NOT NULL columns, and
            // only id carries 1 as the key.
            final HashMap<String, xg.a> bannerColumns = new HashMap<String, xg.a>(4);
            bannerColumns.put("id", new xg.a("id", "TEXT", true, 1, null, 1));
            bannerColumns.put("imageUrl", new xg.a("imageUrl", "TEXT", true, 0, null, 1));
            bannerColumns.put("link", new xg.a("link", "TEXT", true, 0, null, 1));
            final HashSet bannerForeignKeys = Analytics.putAndCreateSet(bannerColumns, "color", new xg.a("color", "INTEGER", true, 0, null, 1), 0);
            final HashSet<xg.d> bannerIndices = new HashSet<xg.d>(0);
            final xg bannerInfo = new xg("banner", bannerColumns, bannerForeignKeys, bannerIndices);
            final xg bannerFound = xg.a(db, "banner");
            if (!bannerInfo.equals(bannerFound)) {
               return new ng.b(false, Analytics.concat("banner(com.zallenia.data.database.room.entity.BannerRoomEntity).\n Expected:\n", bannerInfo, "\n Found:\n", bannerFound));
            }
            // compilation: five columns, with imageUrl, description and link flagged false.
            final HashMap<String, xg.a> compilationColumns = new HashMap<String, xg.a>(5);
            compilationColumns.put("id", new xg.a("id", "TEXT", true, 1, null, 1));
            compilationColumns.put("title", new xg.a("title", "TEXT", true, 0, null, 1));
            compilationColumns.put("imageUrl", new xg.a("imageUrl", "TEXT", false, 0, null, 1));
            compilationColumns.put("description", new xg.a("description", "TEXT", false, 0, null, 1));
            final HashSet compilationForeignKeys = Analytics.putAndCreateSet(compilationColumns, "link", new xg.a("link", "TEXT", false, 0, null, 1), 0);
            final HashSet<xg.d> compilationIndices = new HashSet<xg.d>(0);
            final xg compilationInfo = new xg("compilation", compilationColumns, compilationForeignKeys, compilationIndices);
            final xg compilationFound = xg.a(db, "compilation");
            if (!compilationInfo.equals(compilationFound)) {
               return new ng.b(false, Analytics.concat("compilation(com.zallenia.data.database.room.entity.CompilationRoomEntity).\n Expected:\n", compilationInfo, "\n Found:\n", compilationFound));
            }
            // series carries true for imageUrl, unlike episode and podcast, matching its NOT NULL
            // in a(); trailerEpisodeId, link and description are the false ones.
            final HashMap<String, xg.a> seriesColumns = new HashMap<String, xg.a>(9);
            seriesColumns.put("id", new xg.a("id", "TEXT", true, 1, null, 1));
            seriesColumns.put("title", new xg.a("title", "TEXT", true, 0, null, 1));
            seriesColumns.put("imageUrl", new xg.a("imageUrl", "TEXT", true, 0, null, 1));
            seriesColumns.put("isPremium", new xg.a("isPremium", "INTEGER", true, 0, null, 1));
            seriesColumns.put("isHidden", new xg.a("isHidden", "INTEGER", true, 0, null, 1));
            seriesColumns.put("duration", new xg.a("duration", "INTEGER", true, 0, null, 1));
            seriesColumns.put("trailerEpisodeId", new xg.a("trailerEpisodeId", "TEXT", false, 0, null, 1));
            seriesColumns.put("link", new xg.a("link", "TEXT", false, 0, null, 1));
            final HashSet seriesForeignKeys = Analytics.putAndCreateSet(seriesColumns, "description", new xg.a("description", "TEXT", false, 0, null, 1), 0);
            final HashSet<xg.d> seriesIndices = new HashSet<xg.d>(0);
            final xg seriesInfo = new xg("series", seriesColumns, seriesForeignKeys, seriesIndices);
            final xg seriesFound = xg.a(db, "series");
            if (!seriesInfo.equals(seriesFound)) {
               return new ng.b(false, Analytics.concat("series(com.zallenia.data.database.room.entity.SeriesRoomEntity).\n Expected:\n", seriesInfo, "\n Found:\n", seriesFound));
            }
            // Two columns: episodeId with key value 1 and originalShowNotes flagged false.
            final HashMap<String, xg.a> showNotesColumns = new HashMap<String, xg.a>(2);
            showNotesColumns.put("episodeId", new xg.a("episodeId", "TEXT", true, 1, null, 1));
            final HashSet showNotesForeignKeys = Analytics.putAndCreateSet(showNotesColumns, "originalShowNotes", new xg.a("originalShowNotes", "TEXT", false, 0, null, 1), 0);
            final HashSet<xg.d> showNotesIndices = new HashSet<xg.d>(0);
            final xg showNotesInfo = new xg("episode_original_show_notes", showNotesColumns, showNotesForeignKeys, showNotesIndices);
            final xg showNotesFound = xg.a(db, "episode_original_show_notes");
            if (!showNotesInfo.equals(showNotesFound)) {
               return new ng.b(false, Analytics.concat("episode_original_show_notes(com.zallenia.data.database.room.entity.EpisodeOriginalShowNotesRoomEntity).\n Expected:\n", showNotesInfo, "\n Found:\n", showNotesFound));
            }
            // The AUTOINCREMENT key pkKey is described like any other integer key, with true and
            // 1; the remaining three columns carry true and 0. The other three pending blocks
            // follow this pattern.
            final HashMap<String, xg.a> podcastSubscriptionColumns = new HashMap<String, xg.a>(4);
            podcastSubscriptionColumns.put("pkKey", new xg.a("pkKey", "INTEGER", true, 1, null, 1));
            podcastSubscriptionColumns.put("podcastId", new xg.a("podcastId", "TEXT", true, 0, null, 1));
            podcastSubscriptionColumns.put("actionDate", new xg.a("actionDate", "INTEGER", true, 0, null, 1));
            final HashSet podcastSubscriptionForeignKeys = Analytics.putAndCreateSet(podcastSubscriptionColumns, "isSubscribeAction", new xg.a("isSubscribeAction", "INTEGER", true, 0, null, 1), 0);
            final HashSet<xg.d> podcastSubscriptionIndices = new HashSet<xg.d>(0);
            final xg podcastSubscriptionInfo = new xg("pending_podcast_subscription", podcastSubscriptionColumns, podcastSubscriptionForeignKeys, podcastSubscriptionIndices);
            final xg podcastSubscriptionFound = xg.a(db, "pending_podcast_subscription");
            if (!podcastSubscriptionInfo.equals(podcastSubscriptionFound)) {
               return new ng.b(false, Analytics.concat("pending_podcast_subscription(com.zallenia.data.database.room.entity.helper.pending.PodcastSubscriptionRoomEntity).\n Expected:\n", podcastSubscriptionInfo, "\n Found:\n", podcastSubscriptionFound));
            }
            // Same four-column shape for pending_episode_like, with episodeId and isLikeAction in
            // place of podcastId and isSubscribeAction.
            final HashMap<String, xg.a> episodeLikeColumns = new HashMap<String, xg.a>(4);
            episodeLikeColumns.put("pkKey", new xg.a("pkKey", "INTEGER", true, 1, null, 1));
            episodeLikeColumns.put("episodeId", new xg.a("episodeId", "TEXT", true, 0, null, 1));
            episodeLikeColumns.put("actionDate", new xg.a("actionDate", "INTEGER", true, 0, null, 1));
            final HashSet episodeLikeForeignKeys = Analytics.putAndCreateSet(episodeLikeColumns, "isLikeAction", new xg.a("isLikeAction", "INTEGER", true, 0, null, 1), 0);
            final HashSet<xg.d> episodeLikeIndices = new HashSet<xg.d>(0);
            final xg episodeLikeInfo = new xg("pending_episode_like", episodeLikeColumns, episodeLikeForeignKeys, episodeLikeIndices);
            final xg episodeLikeFound = xg.a(db, "pending_episode_like");
            if (!episodeLikeInfo.equals(episodeLikeFound)) {
               return new ng.b(false, Analytics.concat("pending_episode_like(com.zallenia.data.database.room.entity.helper.pending.EpisodeLikeRoomEntity).\n Expected:\n", episodeLikeInfo, "\n Found:\n", episodeLikeFound));
            }
            // pending_series_save mirrors the pending blocks above, with seriesId and
            // isSaveAction.
            final HashMap<String, xg.a> seriesSaveColumns = new HashMap<String, xg.a>(4);
            seriesSaveColumns.put("pkKey", new xg.a("pkKey", "INTEGER", true, 1, null, 1));
            seriesSaveColumns.put("seriesId", new xg.a("seriesId", "TEXT", true, 0, null, 1));
            seriesSaveColumns.put("actionDate", new xg.a("actionDate", "INTEGER", true, 0, null, 1));
            final HashSet seriesSaveForeignKeys = Analytics.putAndCreateSet(seriesSaveColumns, "isSaveAction", new xg.a("isSaveAction", "INTEGER", true, 0, null, 1), 0);
            final HashSet<xg.d> seriesSaveIndices = new HashSet<xg.d>(0);
            final xg seriesSaveInfo = new xg("pending_series_save", seriesSaveColumns, seriesSaveForeignKeys, seriesSaveIndices);
            final xg seriesSaveFound = xg.a(db, "pending_series_save");
            if (!seriesSaveInfo.equals(seriesSaveFound)) {
               return new ng.b(false, Analytics.concat("pending_series_save(com.zallenia.data.database.room.entity.helper.pending.SeriesSaveRoomEntity).\n Expected:\n", seriesSaveInfo, "\n Found:\n", seriesSaveFound));
            }
            // pending_theme_bookmark mirrors them too, with themeId and isBookmarkAction.
            final HashMap<String, xg.a> themeBookmarkColumns = new HashMap<String, xg.a>(4);
            themeBookmarkColumns.put("pkKey", new xg.a("pkKey", "INTEGER", true, 1, null, 1));
            themeBookmarkColumns.put("themeId", new xg.a("themeId", "TEXT", true, 0, null, 1));
            themeBookmarkColumns.put("actionDate", new xg.a("actionDate", "INTEGER", true, 0, null, 1));
            final HashSet themeBookmarkForeignKeys = Analytics.putAndCreateSet(themeBookmarkColumns, "isBookmarkAction", new xg.a("isBookmarkAction", "INTEGER", true, 0, null, 1), 0);
            final HashSet<xg.d> themeBookmarkIndices = new HashSet<xg.d>(0);
            final xg themeBookmarkInfo = new xg("pending_theme_bookmark", themeBookmarkColumns, themeBookmarkForeignKeys, themeBookmarkIndices);
            final xg themeBookmarkFound = xg.a(db, "pending_theme_bookmark");
            if (!themeBookmarkInfo.equals(themeBookmarkFound)) {
               return new ng.b(false, Analytics.concat("pending_theme_bookmark(com.zallenia.data.database.room.entity.helper.pending.ThemeBookmarkRoomEntity).\n Expected:\n", themeBookmarkInfo, "\n Found:\n", themeBookmarkFound));
            }
            // index is the key with 1, while episodeId and userId carry false because both may be
            // NULL in a(); podcast_user and company_user below follow the same pattern.
            final HashMap<String, xg.a> episodeUserColumns = new HashMap<String, xg.a>(3);
            episodeUserColumns.put("index", new xg.a("index", "INTEGER", true, 1, null, 1));
            episodeUserColumns.put("episodeId", new xg.a("episodeId", "TEXT", false, 0, null, 1));
            final HashSet episodeUserForeignKeys = Analytics.putAndCreateSet(episodeUserColumns, "userId", new xg.a("userId", "TEXT", false, 0, null, 1), 0);
            final HashSet<xg.d> episodeUserIndices = new HashSet<xg.d>(0);
            final xg episodeUserInfo = new xg("episode_user", episodeUserColumns, episodeUserForeignKeys, episodeUserIndices);
            final xg episodeUserFound = xg.a(db, "episode_user");
            if (!episodeUserInfo.equals(episodeUserFound)) {
               return new ng.b(false, Analytics.concat("episode_user(com.zallenia.data.database.room.entity.helper.participant.EpisodeUserConnectionRoomEntity).\n Expected:\n", episodeUserInfo, "\n Found:\n", episodeUserFound));
            }
            // Identical to episode_user apart from podcastId in place of episodeId.
            final HashMap<String, xg.a> podcastUserColumns = new HashMap<String, xg.a>(3);
            podcastUserColumns.put("index", new xg.a("index", "INTEGER", true, 1, null, 1));
            podcastUserColumns.put("podcastId", new xg.a("podcastId", "TEXT", false, 0, null, 1));
            final HashSet podcastUserForeignKeys = Analytics.putAndCreateSet(podcastUserColumns, "userId", new xg.a("userId", "TEXT", false, 0, null, 1), 0);
            final HashSet<xg.d> podcastUserIndices = new HashSet<xg.d>(0);
            final xg podcastUserInfo = new xg("podcast_user", podcastUserColumns, podcastUserForeignKeys, podcastUserIndices);
            final xg podcastUserFound = xg.a(db, "podcast_user");
            if (!podcastUserInfo.equals(podcastUserFound)) {
               return new ng.b(false, Analytics.concat("podcast_user(com.zallenia.data.database.room.entity.helper.participant.PodcastUserConnectionRoomEntity).\n Expected:\n", podcastUserInfo, "\n Found:\n", podcastUserFound));
            }
            // Identical to the two blocks above apart from companyId.
            final HashMap<String, xg.a> companyUserColumns = new HashMap<String, xg.a>(3);
            companyUserColumns.put("index", new xg.a("index", "INTEGER", true, 1, null, 1));
            companyUserColumns.put("companyId", new xg.a("companyId", "TEXT", false, 0, null, 1));
            final HashSet companyUserForeignKeys = Analytics.putAndCreateSet(companyUserColumns, "userId", new xg.a("userId", "TEXT", false, 0, null, 1), 0);
            final HashSet<xg.d> companyUserIndices = new HashSet<xg.d>(0);
            final xg companyUserInfo = new xg("company_user", companyUserColumns, companyUserForeignKeys, companyUserIndices);
            final xg companyUserFound = xg.a(db, "company_user");
            if (!companyUserInfo.equals(companyUserFound)) {
               return new ng.b(false, Analytics.concat("company_user(com.zallenia.data.database.room.entity.helper.participant.CompanyUserConnectionRoomEntity).\n Expected:\n", companyUserInfo, "\n Found:\n", companyUserFound));
            }
            // Two columns: seriesId as key 1, and title, which is required.
            final HashMap<String, xg.a> seriesPodcastsTitleColumns = new HashMap<String, xg.a>(2);
            seriesPodcastsTitleColumns.put("seriesId", new xg.a("seriesId", "TEXT", true, 1, null, 1));
            final HashSet seriesPodcastsTitleForeignKeys = Analytics.putAndCreateSet(seriesPodcastsTitleColumns, "title", new xg.a("title", "TEXT", true, 0, null, 1), 0);
            final HashSet<xg.d> seriesPodcastsTitleIndices = new HashSet<xg.d>(0);
            final xg seriesPodcastsTitleInfo = new xg("series_podcasts_title", seriesPodcastsTitleColumns, seriesPodcastsTitleForeignKeys, seriesPodcastsTitleIndices);
            final xg seriesPodcastsTitleFound = xg.a(db, "series_podcasts_title");
            if (!seriesPodcastsTitleInfo.equals(seriesPodcastsTitleFound)) {
               return new ng.b(false, Analytics.concat("series_podcasts_title(com.zallenia.data.database.room.entity.helper.series.SeriesPodcastTitleRoomEntity).\n Expected:\n", seriesPodcastsTitleInfo, "\n Found:\n", seriesPodcastsTitleFound));
            }
            // Three columns, all required, keyed by seriesId.
            final HashMap<String, xg.a> seriesThesesColumns = new HashMap<String, xg.a>(3);
            seriesThesesColumns.put("seriesId", new xg.a("seriesId", "TEXT", true, 1, null, 1));
            seriesThesesColumns.put("title", new xg.a("title", "TEXT", true, 0, null, 1));
            final HashSet seriesThesesForeignKeys = Analytics.putAndCreateSet(seriesThesesColumns, "theses", new xg.a("theses", "TEXT", true, 0, null, 1), 0);
            final HashSet<xg.d> seriesThesesIndices = new HashSet<xg.d>(0);
            final xg seriesThesesInfo = new xg("series_theses", seriesThesesColumns, seriesThesesForeignKeys, seriesThesesIndices);
            final xg seriesThesesFound = xg.a(db, "series_theses");
            if (!seriesThesesInfo.equals(seriesThesesFound)) {
               return new ng.b(false, Analytics.concat("series_theses(com.zallenia.data.database.room.entity.helper.series.SeriesThesesRoomEntity).\n Expected:\n", seriesThesesInfo, "\n Found:\n", seriesThesesFound));
            }
            // maintainerImageUrl is the only false entry among the four columns of
            // series_maintainer_title.
            final HashMap<String, xg.a> seriesMaintainerColumns = new HashMap<String, xg.a>(4);
            seriesMaintainerColumns.put("seriesId", new xg.a("seriesId", "TEXT", true, 1, null, 1));
            seriesMaintainerColumns.put("title", new xg.a("title", "TEXT", true, 0, null, 1));
            seriesMaintainerColumns.put("maintainerImageUrl", new xg.a("maintainerImageUrl", "TEXT", false, 0, null, 1));
            final HashSet seriesMaintainerForeignKeys = Analytics.putAndCreateSet(seriesMaintainerColumns, "maintainerText", new xg.a("maintainerText", "TEXT", true, 0, null, 1), 0);
            final HashSet<xg.d> seriesMaintainerIndices = new HashSet<xg.d>(0);
            final xg seriesMaintainerInfo = new xg("series_maintainer_title", seriesMaintainerColumns, seriesMaintainerForeignKeys, seriesMaintainerIndices);
            final xg seriesMaintainerFound = xg.a(db, "series_maintainer_title");
            if (!seriesMaintainerInfo.equals(seriesMaintainerFound)) {
               return new ng.b(false, Analytics.concat("series_maintainer_title(com.zallenia.data.database.room.entity.helper.series.SeriesMaintainerRoomEntity).\n Expected:\n", seriesMaintainerInfo, "\n Found:\n", seriesMaintainerFound));
            }
            // Three required columns, with podcastId as key 1.
            final HashMap<String, xg.a> personalPodcastColumns = new HashMap<String, xg.a>(3);
            personalPodcastColumns.put("podcastId", new xg.a("podcastId", "TEXT", true, 1, null, 1));
            personalPodcastColumns.put("position", new xg.a("position", "INTEGER", true, 0, null, 1));
            final HashSet personalPodcastForeignKeys = Analytics.putAndCreateSet(personalPodcastColumns, "addedDate", new xg.a("addedDate", "INTEGER", true, 0, null, 1), 0);
            final HashSet<xg.d> personalPodcastIndices = new HashSet<xg.d>(0);
            final xg personalPodcastInfo = new xg("personal_podcast", personalPodcastColumns, personalPodcastForeignKeys, personalPodcastIndices);
            final xg personalPodcastFound = xg.a(db, "personal_podcast");
            if (!personalPodcastInfo.equals(personalPodcastFound)) {
               return new ng.b(false, Analytics.concat("personal_podcast(com.zallenia.data.database.room.entity.helper.order.PersonalPodcastRoomEntity).\n Expected:\n", personalPodcastInfo, "\n Found:\n", personalPodcastFound));
            }
            // Five required columns; only the AUTOINCREMENT index carries key value 1, so the two
            // episode ids are ordinary columns here.
            final HashMap<String, xg.a> playerRecommendationColumns = new HashMap<String, xg.a>(5);
            playerRecommendationColumns.put("index", new xg.a("index", "INTEGER", true, 1, null, 1));
            playerRecommendationColumns.put("position", new xg.a("position", "INTEGER", true, 0, null, 1));
            playerRecommendationColumns.put("addedDate", new xg.a("addedDate", "INTEGER", true, 0, null, 1));
            playerRecommendationColumns.put("episodeId", new xg.a("episodeId", "TEXT", true, 0, null, 1));
            final HashSet playerRecommendationForeignKeys = Analytics.putAndCreateSet(playerRecommendationColumns, "relevantEpisodeId", new xg.a("relevantEpisodeId", "TEXT", true, 0, null, 1), 0);
            final HashSet<xg.d> playerRecommendationIndices = new HashSet<xg.d>(0);
            final xg playerRecommendationInfo = new xg("player_recommendation", playerRecommendationColumns, playerRecommendationForeignKeys, playerRecommendationIndices);
            final xg playerRecommendationFound = xg.a(db, "player_recommendation");
            if (!playerRecommendationInfo.equals(playerRecommendationFound)) {
               return new ng.b(false, Analytics.concat("player_recommendation(com.zallenia.data.database.room.entity.helper.order.PlayerRecommendationRoomEntity).\n Expected:\n", playerRecommendationInfo, "\n Found:\n", playerRecommendationFound));
            }
            // Three required columns; only index carries key value 1, so episodeId is not part of
            // any key, as in a().
            final HashMap<String, xg.a> playbackQueueColumns = new HashMap<String, xg.a>(3);
            playbackQueueColumns.put("index", new xg.a("index", "INTEGER", true, 1, null, 1));
            playbackQueueColumns.put("position", new xg.a("position", "INTEGER", true, 0, null, 1));
            final HashSet playbackQueueForeignKeys = Analytics.putAndCreateSet(playbackQueueColumns, "episodeId", new xg.a("episodeId", "TEXT", true, 0, null, 1), 0);
            final HashSet<xg.d> playbackQueueIndices = new HashSet<xg.d>(0);
            final xg playbackQueueInfo = new xg("playback_queue", playbackQueueColumns, playbackQueueForeignKeys, playbackQueueIndices);
            final xg playbackQueueFound = xg.a(db, "playback_queue");
            if (!playbackQueueInfo.equals(playbackQueueFound)) {
               return new ng.b(false, Analytics.concat("playback_queue(com.zallenia.data.database.room.entity.helper.order.PlaybackQueueRoomEntity).\n Expected:\n", playbackQueueInfo, "\n Found:\n", playbackQueueFound));
            }
            // position carries key value 1 here, matching discover's PRIMARY KEY(position).
            final HashMap<String, xg.a> discoverColumns = new HashMap<String, xg.a>(4);
            discoverColumns.put("position", new xg.a("position", "INTEGER", true, 1, null, 1));
            discoverColumns.put("addedDate", new xg.a("addedDate", "INTEGER", true, 0, null, 1));
            discoverColumns.put("entityType", new xg.a("entityType", "INTEGER", true, 0, null, 1));
            final HashSet discoverForeignKeys = Analytics.putAndCreateSet(discoverColumns, "relevantEntityId", new xg.a("relevantEntityId", "TEXT", true, 0, null, 1), 0);
            final HashSet<xg.d> discoverIndices = new HashSet<xg.d>(0);
            final xg discoverInfo = new xg("discover", discoverColumns, discoverForeignKeys, discoverIndices);
            final xg discoverFound = xg.a(db, "discover");
            if (!discoverInfo.equals(discoverFound)) {
               return new ng.b(false, Analytics.concat("discover(com.zallenia.data.database.room.entity.helper.order.DiscoverRoomEntity).\n Expected:\n", discoverInfo, "\n Found:\n", discoverFound));
            }
            // parentId carries 1 and innerPosition 2, the order of PRIMARY KEY(parentId,
            // innerPosition); swapping them would describe a different key than the one a()
            // creates.
            final HashMap<String, xg.a> discoverPodcastColumns = new HashMap<String, xg.a>(4);
            discoverPodcastColumns.put("parentId", new xg.a("parentId", "TEXT", true, 1, null, 1));
            discoverPodcastColumns.put("innerPosition", new xg.a("innerPosition", "INTEGER", true, 2, null, 1));
            discoverPodcastColumns.put("podcastId", new xg.a("podcastId", "TEXT", true, 0, null, 1));
            final HashSet discoverPodcastForeignKeys = Analytics.putAndCreateSet(discoverPodcastColumns, "addedDate", new xg.a("addedDate", "INTEGER", true, 0, null, 1), 0);
            final HashSet<xg.d> discoverPodcastIndices = new HashSet<xg.d>(0);
            final xg discoverPodcastInfo = new xg("discover_podcast", discoverPodcastColumns, discoverPodcastForeignKeys, discoverPodcastIndices);
            final xg discoverPodcastFound = xg.a(db, "discover_podcast");
            if (!discoverPodcastInfo.equals(discoverPodcastFound)) {
               return new ng.b(false, Analytics.concat("discover_podcast(com.zallenia.data.database.room.entity.helper.order.DiscoverPodcastRoomEntity).\n Expected:\n", discoverPodcastInfo, "\n Found:\n", discoverPodcastFound));
            }
            // Same two-part key as discover_podcast, with compilationId as the payload column.
            final HashMap<String, xg.a> discoverCompilationColumns = new HashMap<String, xg.a>(4);
            discoverCompilationColumns.put("parentId", new xg.a("parentId", "TEXT", true, 1, null, 1));
            discoverCompilationColumns.put("innerPosition", new xg.a("innerPosition", "INTEGER", true, 2, null, 1));
            discoverCompilationColumns.put("compilationId", new xg.a("compilationId", "TEXT", true, 0, null, 1));
            final HashSet discoverCompilationForeignKeys = Analytics.putAndCreateSet(discoverCompilationColumns, "addedDate", new xg.a("addedDate", "INTEGER", true, 0, null, 1), 0);
            final HashSet<xg.d> discoverCompilationIndices = new HashSet<xg.d>(0);
            final xg discoverCompilationInfo = new xg("discover_compilation", discoverCompilationColumns, discoverCompilationForeignKeys, discoverCompilationIndices);
            final xg discoverCompilationFound = xg.a(db, "discover_compilation");
            if (!discoverCompilationInfo.equals(discoverCompilationFound)) {
               return new ng.b(false, Analytics.concat("discover_compilation(com.zallenia.data.database.room.entity.helper.order.DiscoverCompilationRoomEntity).\n Expected:\n", discoverCompilationInfo, "\n Found:\n", discoverCompilationFound));
            }
            // Same two-part key, with seriesId as the payload column.
            final HashMap<String, xg.a> discoverSeriesColumns = new HashMap<String, xg.a>(4);
            discoverSeriesColumns.put("parentId", new xg.a("parentId", "TEXT", true, 1, null, 1));
            discoverSeriesColumns.put("innerPosition", new xg.a("innerPosition", "INTEGER", true, 2, null, 1));
            discoverSeriesColumns.put("seriesId", new xg.a("seriesId", "TEXT", true, 0, null, 1));
            final HashSet discoverSeriesForeignKeys = Analytics.putAndCreateSet(discoverSeriesColumns, "addedDate", new xg.a("addedDate", "INTEGER", true, 0, null, 1), 0);
            final HashSet<xg.d> discoverSeriesIndices = new HashSet<xg.d>(0);
            final xg discoverSeriesInfo = new xg("discover_series", discoverSeriesColumns, discoverSeriesForeignKeys, discoverSeriesIndices);
            final xg discoverSeriesFound = xg.a(db, "discover_series");
            if (!discoverSeriesInfo.equals(discoverSeriesFound)) {
               return new ng.b(false, Analytics.concat("discover_series(com.zallenia.data.database.room.entity.helper.order.DiscoverSeriesRoomEntity).\n Expected:\n", discoverSeriesInfo, "\n Found:\n", discoverSeriesFound));
            }
            // Same two-part key, with podcastId as the payload column.
            final HashMap<String, xg.a> discoverRaPodcastColumns = new HashMap<String, xg.a>(4);
            discoverRaPodcastColumns.put("parentId", new xg.a("parentId", "TEXT", true, 1, null, 1));
            discoverRaPodcastColumns.put("innerPosition", new xg.a("innerPosition", "INTEGER", true, 2, null, 1));
            discoverRaPodcastColumns.put("podcastId", new xg.a("podcastId", "TEXT", true, 0, null, 1));
            final HashSet discoverRaPodcastForeignKeys = Analytics.putAndCreateSet(discoverRaPodcastColumns, "addedDate", new xg.a("addedDate", "INTEGER", true, 0, null, 1), 0);
            final HashSet<xg.d> discoverRaPodcastIndices = new HashSet<xg.d>(0);
            final xg discoverRaPodcastInfo = new xg("discover_ra_podcast", discoverRaPodcastColumns, discoverRaPodcastForeignKeys, discoverRaPodcastIndices);
            final xg discoverRaPodcastFound = xg.a(db, "discover_ra_podcast");
            if (!discoverRaPodcastInfo.equals(discoverRaPodcastFound)) {
               return new ng.b(false, Analytics.concat("discover_ra_podcast(com.zallenia.data.database.room.entity.helper.order.DiscoverRAPodcastRoomEntity).\n Expected:\n", discoverRaPodcastInfo, "\n Found:\n", discoverRaPodcastFound));
            }
            // compilationId carries 1, and episodeId, passed through putAndCreateSet, carries 2,
            // so the final column here is part of the key, unlike in most other blocks.
            final HashMap<String, xg.a> compilationEpisodeColumns = new HashMap<String, xg.a>(2);
            compilationEpisodeColumns.put("compilationId", new xg.a("compilationId", "TEXT", true, 1, null, 1));
            final HashSet compilationEpisodeForeignKeys = Analytics.putAndCreateSet(compilationEpisodeColumns, "episodeId", new xg.a("episodeId", "TEXT", true, 2, null, 1), 0);
            final HashSet<xg.d> compilationEpisodeIndices = new HashSet<xg.d>(0);
            final xg compilationEpisodeInfo = new xg("compilation_episode", compilationEpisodeColumns, compilationEpisodeForeignKeys, compilationEpisodeIndices);
            final xg compilationEpisodeFound = xg.a(db, "compilation_episode");
            if (!compilationEpisodeInfo.equals(compilationEpisodeFound)) {
               return new ng.b(false, Analytics.concat("compilation_episode(com.zallenia.data.database.room.entity.helper.connection.CompilationEpisodeRoomEntity).\n Expected:\n", compilationEpisodeInfo, "\n Found:\n", compilationEpisodeFound));
            }
            // compilationId and podcastId carry 1 and 2; position is the ordinary column added
            // last.
            final HashMap<String, xg.a> compilationPodcastColumns = new HashMap<String, xg.a>(3);
            compilationPodcastColumns.put("compilationId", new xg.a("compilationId", "TEXT", true, 1, null, 1));
            compilationPodcastColumns.put("podcastId", new xg.a("podcastId", "TEXT", true, 2, null, 1));
            final HashSet compilationPodcastForeignKeys = Analytics.putAndCreateSet(compilationPodcastColumns, "position", new xg.a("position", "INTEGER", true, 0, null, 1), 0);
            final HashSet<xg.d> compilationPodcastIndices = new HashSet<xg.d>(0);
            final xg compilationPodcastInfo = new xg("compilation_podcast", compilationPodcastColumns, compilationPodcastForeignKeys, compilationPodcastIndices);
            final xg compilationPodcastFound = xg.a(db, "compilation_podcast");
            if (!compilationPodcastInfo.equals(compilationPodcastFound)) {
               return new ng.b(false, Analytics.concat("compilation_podcast(com.zallenia.data.database.room.entity.helper.connection.CompilationPodcastRoomEntity).\n Expected:\n", compilationPodcastInfo, "\n Found:\n", compilationPodcastFound));
            }
            // Three required columns with episodeId as key 1.
            final HashMap<String, xg.a> likedEpisodeColumns = new HashMap<String, xg.a>(3);
            likedEpisodeColumns.put("episodeId", new xg.a("episodeId", "TEXT", true, 1, null, 1));
            likedEpisodeColumns.put("position", new xg.a("position", "INTEGER", true, 0, null, 1));
            final HashSet likedEpisodeForeignKeys = Analytics.putAndCreateSet(likedEpisodeColumns, "addedDate", new xg.a("addedDate", "INTEGER", true, 0, null, 1), 0);
            final HashSet<xg.d> likedEpisodeIndices = new HashSet<xg.d>(0);
            final xg likedEpisodeInfo = new xg("liked_episode", likedEpisodeColumns, likedEpisodeForeignKeys, likedEpisodeIndices);
            final xg likedEpisodeFound = xg.a(db, "liked_episode");
            if (!likedEpisodeInfo.equals(likedEpisodeFound)) {
               return new ng.b(false, Analytics.concat("liked_episode(com.zallenia.data.database.room.entity.helper.order.LikedEpisodeRoomEntity).\n Expected:\n", likedEpisodeInfo, "\n Found:\n", likedEpisodeFound));
            }
            // Only pkKey carries 1; episodeId, seriesId and position are ordinary required
            // columns.
            final HashMap<String, xg.a> seriesEpisodeColumns = new HashMap<String, xg.a>(4);
            seriesEpisodeColumns.put("pkKey", new xg.a("pkKey", "INTEGER", true, 1, null, 1));
            seriesEpisodeColumns.put("episodeId", new xg.a("episodeId", "TEXT", true, 0, null, 1));
            seriesEpisodeColumns.put("seriesId", new xg.a("seriesId", "TEXT", true, 0, null, 1));
            final HashSet seriesEpisodeForeignKeys = Analytics.putAndCreateSet(seriesEpisodeColumns, "position", new xg.a("position", "INTEGER", true, 0, null, 1), 0);
            final HashSet<xg.d> seriesEpisodeIndices = new HashSet<xg.d>(0);
            final xg seriesEpisodeInfo = new xg("series_episode", seriesEpisodeColumns, seriesEpisodeForeignKeys, seriesEpisodeIndices);
            final xg seriesEpisodeFound = xg.a(db, "series_episode");
            if (!seriesEpisodeInfo.equals(seriesEpisodeFound)) {
               return new ng.b(false, Analytics.concat("series_episode(com.zallenia.data.database.room.entity.helper.order.SeriesEpisodeRoomEntity).\n Expected:\n", seriesEpisodeInfo, "\n Found:\n", seriesEpisodeFound));
            }
            // Same shape as series_episode, with podcastId in place of episodeId.
            final HashMap<String, xg.a> seriesPodcastColumns = new HashMap<String, xg.a>(4);
            seriesPodcastColumns.put("pkKey", new xg.a("pkKey", "INTEGER", true, 1, null, 1));
            seriesPodcastColumns.put("podcastId", new xg.a("podcastId", "TEXT", true, 0, null, 1));
            seriesPodcastColumns.put("seriesId", new xg.a("seriesId", "TEXT", true, 0, null, 1));
            final HashSet seriesPodcastForeignKeys = Analytics.putAndCreateSet(seriesPodcastColumns, "position", new xg.a("position", "INTEGER", true, 0, null, 1), 0);
            final HashSet<xg.d> seriesPodcastIndices = new HashSet<xg.d>(0);
            final xg seriesPodcastInfo = new xg("series_podcast", seriesPodcastColumns, seriesPodcastForeignKeys, seriesPodcastIndices);
            final xg seriesPodcastFound = xg.a(db, "series_podcast");
            if (!seriesPodcastInfo.equals(seriesPodcastFound)) {
               return new ng.b(false, Analytics.concat("series_podcast(com.zallenia.data.database.room.entity.helper.order.SeriesPodcastRoomEntity).\n Expected:\n", seriesPodcastInfo, "\n Found:\n", seriesPodcastFound));
            }
            // Three required columns with seriesId as key 1.
            final HashMap<String, xg.a> premiumSeriesColumns = new HashMap<String, xg.a>(3);
            premiumSeriesColumns.put("seriesId", new xg.a("seriesId", "TEXT", true, 1, null, 1));
            premiumSeriesColumns.put("position", new xg.a("position", "INTEGER", true, 0, null, 1));
            final HashSet premiumSeriesForeignKeys = Analytics.putAndCreateSet(premiumSeriesColumns, "addedDate", new xg.a("addedDate", "INTEGER", true, 0, null, 1), 0);
            final HashSet<xg.d> premiumSeriesIndices = new HashSet<xg.d>(0);
            final xg premiumSeriesInfo = new xg("premium_series", premiumSeriesColumns, premiumSeriesForeignKeys, premiumSeriesIndices);
            final xg premiumSeriesFound = xg.a(db, "premium_series");
            if (!premiumSeriesInfo.equals(premiumSeriesFound)) {
               return new ng.b(false, Analytics.concat("premium_series(com.zallenia.data.database.room.entity.helper.order.PremiumSeriesRoomEntity).\n Expected:\n", premiumSeriesInfo, "\n Found:\n", premiumSeriesFound));
            }
            // Three required columns with podcastId as key 1.
            final HashMap<String, xg.a> richAudioPodcastColumns = new HashMap<String, xg.a>(3);
            richAudioPodcastColumns.put("podcastId", new xg.a("podcastId", "TEXT", true, 1, null, 1));
            richAudioPodcastColumns.put("position", new xg.a("position", "INTEGER", true, 0, null, 1));
            final HashSet richAudioPodcastForeignKeys = Analytics.putAndCreateSet(richAudioPodcastColumns, "addedDate", new xg.a("addedDate", "INTEGER", true, 0, null, 1), 0);
            final HashSet<xg.d> richAudioPodcastIndices = new HashSet<xg.d>(0);
            final xg richAudioPodcastInfo = new xg("rich_audio_podcast", richAudioPodcastColumns, richAudioPodcastForeignKeys, richAudioPodcastIndices);
            final xg richAudioPodcastFound = xg.a(db, "rich_audio_podcast");
            if (!richAudioPodcastInfo.equals(richAudioPodcastFound)) {
               return new ng.b(false, Analytics.concat("rich_audio_podcast(com.zallenia.data.database.room.entity.helper.order.RichAudioPodcastRoomEntity).\n Expected:\n", richAudioPodcastInfo, "\n Found:\n", richAudioPodcastFound));
            }
            // playbackSpeed is described as REAL, the only non-INTEGER, non-TEXT type besides
            // appPlaybackSpeed in app_setting.
            final HashMap<String, xg.a> podcastPersonalDataColumns = new HashMap<String, xg.a>(3);
            podcastPersonalDataColumns.put("podcastId", new xg.a("podcastId", "TEXT", true, 1, null, 1));
            podcastPersonalDataColumns.put("playbackSpeed", new xg.a("playbackSpeed", "REAL", true, 0, null, 1));
            final HashSet podcastPersonalDataForeignKeys = Analytics.putAndCreateSet(podcastPersonalDataColumns, "isSubscribed", new xg.a("isSubscribed", "INTEGER", true, 0, null, 1), 0);
            final HashSet<xg.d> podcastPersonalDataIndices = new HashSet<xg.d>(0);
            final xg podcastPersonalDataInfo = new xg("podcast_personal_data", podcastPersonalDataColumns, podcastPersonalDataForeignKeys, podcastPersonalDataIndices);
            final xg podcastPersonalDataFound = xg.a(db, "podcast_personal_data");
            if (!podcastPersonalDataInfo.equals(podcastPersonalDataFound)) {
               return new ng.b(false, Analytics.concat("podcast_personal_data(com.zallenia.data.database.room.entity.personal_data.PodcastPersonalDataRoomEntity).\n Expected:\n", podcastPersonalDataInfo, "\n Found:\n", podcastPersonalDataFound));
            }
            // Six required columns with episodeId as key 1; playbackSpeed is again REAL.
            final HashMap<String, xg.a> episodePersonalDataColumns = new HashMap<String, xg.a>(6);
            episodePersonalDataColumns.put("episodeId", new xg.a("episodeId", "TEXT", true, 1, null, 1));
            episodePersonalDataColumns.put("playbackSpeed", new xg.a("playbackSpeed", "REAL", true, 0, null, 1));
            episodePersonalDataColumns.put("listenedDateTime", new xg.a("listenedDateTime", "INTEGER", true, 0, null, 1));
            episodePersonalDataColumns.put("lastPlayPosition", new xg.a("lastPlayPosition", "INTEGER", true, 0, null, 1));
            episodePersonalDataColumns.put("isLiked", new xg.a("isLiked", "INTEGER", true, 0, null, 1));
            final HashSet episodePersonalDataForeignKeys = Analytics.putAndCreateSet(episodePersonalDataColumns, "isCommented", new xg.a("isCommented", "INTEGER", true, 0, null, 1), 0);
            final HashSet<xg.d> episodePersonalDataIndices = new HashSet<xg.d>(0);
            final xg episodePersonalDataInfo = new xg("episode_personal_data", episodePersonalDataColumns, episodePersonalDataForeignKeys, episodePersonalDataIndices);
            final xg episodePersonalDataFound = xg.a(db, "episode_personal_data");
            if (!episodePersonalDataInfo.equals(episodePersonalDataFound)) {
               return new ng.b(false, Analytics.concat("episode_personal_data(com.zallenia.data.database.room.entity.personal_data.EpisodePersonalDataRoomEntity).\n Expected:\n", episodePersonalDataInfo, "\n Found:\n", episodePersonalDataFound));
            }
            // Three required columns with themeId as key 1.
            final HashMap<String, xg.a> themePersonalDataColumns = new HashMap<String, xg.a>(3);
            themePersonalDataColumns.put("themeId", new xg.a("themeId", "TEXT", true, 1, null, 1));
            themePersonalDataColumns.put("isBookmarked", new xg.a("isBookmarked", "INTEGER", true, 0, null, 1));
            final HashSet themePersonalDataForeignKeys = Analytics.putAndCreateSet(themePersonalDataColumns, "bookmarkedAt", new xg.a("bookmarkedAt", "INTEGER", true, 0, null, 1), 0);
            final HashSet<xg.d> themePersonalDataIndices = new HashSet<xg.d>(0);
            final xg themePersonalDataInfo = new xg("theme_personal_data", themePersonalDataColumns, themePersonalDataForeignKeys, themePersonalDataIndices);
            final xg themePersonalDataFound = xg.a(db, "theme_personal_data");
            if (!themePersonalDataInfo.equals(themePersonalDataFound)) {
               return new ng.b(false, Analytics.concat("theme_personal_data(com.zallenia.data.database.room.entity.personal_data.ThemePersonalDataRoomEntity).\n Expected:\n", themePersonalDataInfo, "\n Found:\n", themePersonalDataFound));
            }
            // Five required columns, including the text lastEpisodeId, with seriesId as key 1.
            final HashMap<String, xg.a> seriesPersonalDataColumns = new HashMap<String, xg.a>(5);
            seriesPersonalDataColumns.put("seriesId", new xg.a("seriesId", "TEXT", true, 1, null, 1));
            seriesPersonalDataColumns.put("listenedDuration", new xg.a("listenedDuration", "INTEGER", true, 0, null, 1));
            seriesPersonalDataColumns.put("lastEpisodeId", new xg.a("lastEpisodeId", "TEXT", true, 0, null, 1));
            seriesPersonalDataColumns.put("isSaved", new xg.a("isSaved", "INTEGER", true, 0, null, 1));
            final HashSet seriesPersonalDataForeignKeys = Analytics.putAndCreateSet(seriesPersonalDataColumns, "savedDateTime", new xg.a("savedDateTime", "INTEGER", true, 0, null, 1), 0);
            final HashSet<xg.d> seriesPersonalDataIndices = new HashSet<xg.d>(0);
            final xg seriesPersonalDataInfo = new xg("series_personal_data", seriesPersonalDataColumns, seriesPersonalDataForeignKeys, seriesPersonalDataIndices);
            final xg seriesPersonalDataFound = xg.a(db, "series_personal_data");
            if (!seriesPersonalDataInfo.equals(seriesPersonalDataFound)) {
               return new ng.b(false, Analytics.concat("series_personal_data(com.zallenia.data.database.room.entity.personal_data.SeriesPersonalDataRoomEntity).\n Expected:\n", seriesPersonalDataInfo, "\n Found:\n", seriesPersonalDataFound));
            }
            // Capacity 8 for user_account: pkField carries key 1; id and isConfirmed are required;
            // imageUrl, firstName, lastName, email and accountUrl carry false.
            final HashMap<String, xg.a> userAccountColumns = new HashMap<String, xg.a>(8);
            userAccountColumns.put("pkField", new xg.a("pkField", "INTEGER", true, 1, null, 1));
            userAccountColumns.put("id", new xg.a("id", "TEXT", true, 0, null, 1));
            userAccountColumns.put("isConfirmed", new xg.a("isConfirmed", "INTEGER", true, 0, null, 1));
            userAccountColumns.put("imageUrl", new xg.a("imageUrl", "TEXT", false, 0, null, 1));
            userAccountColumns.put("firstName", new xg.a("firstName", "TEXT", false, 0, null, 1));
            userAccountColumns.put("lastName", new xg.a("lastName", "TEXT", false, 0, null, 1));
            userAccountColumns.put("email", new xg.a("email", "TEXT", false, 0, null, 1));
            final HashSet userAccountForeignKeys = Analytics.putAndCreateSet(userAccountColumns, "accountUrl", new xg.a("accountUrl", "TEXT", false, 0, null, 1), 0);
            final HashSet<xg.d> userAccountIndices = new HashSet<xg.d>(0);
            final xg userAccountInfo = new xg("user_account", userAccountColumns, userAccountForeignKeys, userAccountIndices);
            final xg userAccountFound = xg.a(db, "user_account");
            if (!userAccountInfo.equals(userAccountFound)) {
               return new ng.b(false, Analytics.concat("user_account(com.zallenia.data.database.room.entity.personal_data.service.AccountRoomEntity).\n Expected:\n", userAccountInfo, "\n Found:\n", userAccountFound));
            }
            // Two required integer columns, with pkField as key 1.
            final HashMap<String, xg.a> entitlementsColumns = new HashMap<String, xg.a>(2);
            entitlementsColumns.put("pkField", new xg.a("pkField", "INTEGER", true, 1, null, 1));
            final HashSet entitlementsForeignKeys = Analytics.putAndCreateSet(entitlementsColumns, "entitlements", new xg.a("entitlements", "INTEGER", true, 0, null, 1), 0);
            final HashSet<xg.d> entitlementsIndices = new HashSet<xg.d>(0);
            final xg entitlementsInfo = new xg("entitlements", entitlementsColumns, entitlementsForeignKeys, entitlementsIndices);
            final xg entitlementsFound = xg.a(db, "entitlements");
            if (!entitlementsInfo.equals(entitlementsFound)) {
               return new ng.b(false, Analytics.concat("entitlements(com.zallenia.data.database.room.entity.personal_data.service.EntitlementsRoomEntity).\n Expected:\n", entitlementsInfo, "\n Found:\n", entitlementsFound));
            }
            // Three required columns, with pkField as key 1 and both tokens as TEXT.
            final HashMap<String, xg.a> firebaseTokensColumns = new HashMap<String, xg.a>(3);
            firebaseTokensColumns.put("pkField", new xg.a("pkField", "INTEGER", true, 1, null, 1));
            firebaseTokensColumns.put("firebaseInstanceId", new xg.a("firebaseInstanceId", "TEXT", true, 0, null, 1));
            final HashSet firebaseTokensForeignKeys = Analytics.putAndCreateSet(firebaseTokensColumns, "deviceToken", new xg.a("deviceToken", "TEXT", true, 0, null, 1), 0);
            final HashSet<xg.d> firebaseTokensIndices = new HashSet<xg.d>(0);
            final xg firebaseTokensInfo = new xg("firebase_tokens", firebaseTokensColumns, firebaseTokensForeignKeys, firebaseTokensIndices);
            final xg firebaseTokensFound = xg.a(db, "firebase_tokens");
            if (!firebaseTokensInfo.equals(firebaseTokensFound)) {
               return new ng.b(false, Analytics.concat("firebase_tokens(com.zallenia.data.database.room.entity.personal_data.service.FirebaseTokenRoomEntity).\n Expected:\n", firebaseTokensInfo, "\n Found:\n", firebaseTokensFound));
            }
            // Capacity 9: every column carries true, and only pkField carries key value 1.
            final HashMap<String, xg.a> authorizationInfoColumns = new HashMap<String, xg.a>(9);
            authorizationInfoColumns.put("pkField", new xg.a("pkField", "INTEGER", true, 1, null, 1));
            authorizationInfoColumns.put("authType", new xg.a("authType", "INTEGER", true, 0, null, 1));
            authorizationInfoColumns.put("subscriptionDate", new xg.a("subscriptionDate", "INTEGER", true, 0, null, 1));
            authorizationInfoColumns.put("subscriptionCancelDate", new xg.a("subscriptionCancelDate", "INTEGER", true, 0, null, 1));
            authorizationInfoColumns.put("subscriptionsCount", new xg.a("subscriptionsCount", "INTEGER", true, 0, null, 1));
            authorizationInfoColumns.put("queueSize", new xg.a("queueSize", "INTEGER", true, 0, null, 1));
            authorizationInfoColumns.put("bookmarksCount", new xg.a("bookmarksCount", "INTEGER", true, 0, null, 1));
            authorizationInfoColumns.put("rcOriginUserId", new xg.a("rcOriginUserId", "TEXT", true, 0, null, 1));
            final HashSet authorizationInfoForeignKeys = Analytics.putAndCreateSet(authorizationInfoColumns, "premiumProduct", new xg.a("premiumProduct", "TEXT", true, 0, null, 1), 0);
            final HashSet<xg.d> authorizationInfoIndices = new HashSet<xg.d>(0);
            final xg authorizationInfoInfo = new xg("authorization_info", authorizationInfoColumns, authorizationInfoForeignKeys, authorizationInfoIndices);
            final xg authorizationInfoFound = xg.a(db, "authorization_info");
            if (!authorizationInfoInfo.equals(authorizationInfoFound)) {
               return new ng.b(false, Analytics.concat("authorization_info(com.zallenia.data.database.room.entity.personal_data.service.UserAnalyticInfoRoomEntity).\n Expected:\n", authorizationInfoInfo, "\n Found:\n", authorizationInfoFound));
            }
            // Two required integer columns, with pkField as key 1.
            final HashMap<String, xg.a> downloadedCounterColumns = new HashMap<String, xg.a>(2);
            downloadedCounterColumns.put("pkField", new xg.a("pkField", "INTEGER", true, 1, null, 1));
            final HashSet downloadedCounterForeignKeys = Analytics.putAndCreateSet(downloadedCounterColumns, "downloadedEpisodesCount", new xg.a("downloadedEpisodesCount", "INTEGER", true, 0, null, 1), 0);
            final HashSet<xg.d> downloadedCounterIndices = new HashSet<xg.d>(0);
            final xg downloadedCounterInfo = new xg("downloaded_episode_counter", downloadedCounterColumns, downloadedCounterForeignKeys, downloadedCounterIndices);
            final xg downloadedCounterFound = xg.a(db, "downloaded_episode_counter");
            if (!downloadedCounterInfo.equals(downloadedCounterFound)) {
               return new ng.b(false, Analytics.concat("downloaded_episode_counter(com.zallenia.data.database.room.entity.personal_data.service.DownloadedEpisodeCounterRoomEntity).\n Expected:\n", downloadedCounterInfo, "\n Found:\n", downloadedCounterFound));
            }
            // identifier carries key value 1; appPlaybackSpeed is REAL and the two rewind times
            // INTEGER.
            final HashMap<String, xg.a> appSettingColumns = new HashMap<String, xg.a>(4);
            appSettingColumns.put("identifier", new xg.a("identifier", "INTEGER", true, 1, null, 1));
            appSettingColumns.put("appPlaybackSpeed", new xg.a("appPlaybackSpeed", "REAL", true, 0, null, 1));
            appSettingColumns.put("rewindForwardTime", new xg.a("rewindForwardTime", "INTEGER", true, 0, null, 1));
            final HashSet appSettingForeignKeys = Analytics.putAndCreateSet(appSettingColumns, "rewindBackwardTime", new xg.a("rewindBackwardTime", "INTEGER", true, 0, null, 1), 0);
            final HashSet<xg.d> appSettingIndices = new HashSet<xg.d>(0);
            final xg appSettingInfo = new xg("app_setting", appSettingColumns, appSettingForeignKeys, appSettingIndices);
            final xg appSettingFound = xg.a(db, "app_setting");
            if (!appSettingInfo.equals(appSettingFound)) {
               return new ng.b(false, Analytics.concat("app_setting(com.zallenia.data.database.room.entity.setting.AppSettingRoomEntity).\n Expected:\n", appSettingInfo, "\n Found:\n", appSettingFound));
            }
            // index carries key 1; both podcast ids are required text columns.
            final HashMap<String, xg.a> similarPodcastColumns = new HashMap<String, xg.a>(3);
            similarPodcastColumns.put("index", new xg.a("index", "INTEGER", true, 1, null, 1));
            similarPodcastColumns.put("podcastId", new xg.a("podcastId", "TEXT", true, 0, null, 1));
            final HashSet similarPodcastForeignKeys = Analytics.putAndCreateSet(similarPodcastColumns, "similarPodcastId", new xg.a("similarPodcastId", "TEXT", true, 0, null, 1), 0);
            final HashSet<xg.d> similarPodcastIndices = new HashSet<xg.d>(0);
            final xg similarPodcastInfo = new xg("similar_podcast", similarPodcastColumns, similarPodcastForeignKeys, similarPodcastIndices);
            final xg similarPodcastFound = xg.a(db, "similar_podcast");
            if (!similarPodcastInfo.equals(similarPodcastFound)) {
               return new ng.b(false, Analytics.concat("similar_podcast(com.zallenia.data.database.room.entity.helper.connection.SimilarPodcastRoomEntity).\n Expected:\n", similarPodcastInfo, "\n Found:\n", similarPodcastFound));
            }
            // podcastId carries 1 and categoryId, passed last, carries 2, matching the two-column
            // key in a().
            final HashMap<String, xg.a> podcastCategoryColumns = new HashMap<String, xg.a>(2);
            podcastCategoryColumns.put("podcastId", new xg.a("podcastId", "TEXT", true, 1, null, 1));
            final HashSet podcastCategoryForeignKeys = Analytics.putAndCreateSet(podcastCategoryColumns, "categoryId", new xg.a("categoryId", "TEXT", true, 2, null, 1), 0);
            final HashSet<xg.d> podcastCategoryIndices = new HashSet<xg.d>(0);
            final xg podcastCategoryInfo = new xg("podcast_category", podcastCategoryColumns, podcastCategoryForeignKeys, podcastCategoryIndices);
            final xg podcastCategoryFound = xg.a(db, "podcast_category");
            if (!podcastCategoryInfo.equals(podcastCategoryFound)) {
               return new ng.b(false, Analytics.concat("podcast_category(com.zallenia.data.database.room.entity.helper.connection.PodcastsCategoryRoomEntity).\n Expected:\n", podcastCategoryInfo, "\n Found:\n", podcastCategoryFound));
            }
            // The text column searchQuery is the key with 1; addedDate is the only other column.
            final HashMap<String, xg.a> searchQueryColumns = new HashMap<String, xg.a>(2);
            searchQueryColumns.put("searchQuery", new xg.a("searchQuery", "TEXT", true, 1, null, 1));
            final HashSet searchQueryForeignKeys = Analytics.putAndCreateSet(searchQueryColumns, "addedDate", new xg.a("addedDate", "INTEGER", true, 0, null, 1), 0);
            final HashSet<xg.d> searchQueryIndices = new HashSet<xg.d>(0);
            final xg searchQueryInfo = new xg("search_query", searchQueryColumns, searchQueryForeignKeys, searchQueryIndices);
            final xg searchQueryFound = xg.a(db, "search_query");
            if (!searchQueryInfo.equals(searchQueryFound)) {
               return new ng.b(false, Analytics.concat("search_query(com.zallenia.data.database.room.entity.helper.search.SearchQueryRoomEntity).\n Expected:\n", searchQueryInfo, "\n Found:\n", searchQueryFound));
            }
            // parentId and imageUrl are the false entries among category's six columns.
            final HashMap<String, xg.a> categoryColumns = new HashMap<String, xg.a>(6);
            categoryColumns.put("id", new xg.a("id", "TEXT", true, 1, null, 1));
            categoryColumns.put("parentId", new xg.a("parentId", "TEXT", false, 0, null, 1));
            categoryColumns.put("title", new xg.a("title", "TEXT", true, 0, null, 1));
            categoryColumns.put("icon", new xg.a("icon", "INTEGER", true, 0, null, 1));
            categoryColumns.put("type", new xg.a("type", "INTEGER", true, 0, null, 1));
            final HashSet categoryForeignKeys = Analytics.putAndCreateSet(categoryColumns, "imageUrl", new xg.a("imageUrl", "TEXT", false, 0, null, 1), 0);
            final HashSet<xg.d> categoryIndices = new HashSet<xg.d>(0);
            final xg categoryInfo = new xg("category", categoryColumns, categoryForeignKeys, categoryIndices);
            final xg categoryFound = xg.a(db, "category");
            if (!categoryInfo.equals(categoryFound)) {
               return new ng.b(false, Analytics.concat("category(com.zallenia.data.database.room.entity.helper.search.CategoryRoomEntity).\n Expected:\n", categoryInfo, "\n Found:\n", categoryFound));
            }
            // Two required columns with episodeId as key 1; this block closes the table checks.
            final HashMap<String, xg.a> episodeDurationColumns = new HashMap<String, xg.a>(2);
            episodeDurationColumns.put("episodeId", new xg.a("episodeId", "TEXT", true, 1, null, 1));
            final HashSet episodeDurationForeignKeys = Analytics.putAndCreateSet(episodeDurationColumns, "duration", new xg.a("duration", "INTEGER", true, 0, null, 1), 0);
            final HashSet<xg.d> episodeDurationIndices = new HashSet<xg.d>(0);
            final xg episodeDurationInfo = new xg("episode_duration", episodeDurationColumns, episodeDurationForeignKeys, episodeDurationIndices);
            final xg episodeDurationFound = xg.a(db, "episode_duration");
            if (!episodeDurationInfo.equals(episodeDurationFound)) {
               return new ng.b(false, Analytics.concat("episode_duration(com.zallenia.data.database.room.entity.personal_data.service.EpisodeDurationRoomEntity).\n Expected:\n", episodeDurationInfo, "\n Found:\n", episodeDurationFound));
            }
            // Views are compared as a name plus SQL text, not column lists; the expected text is
            // exactly the statement a() executes for podcast_view, so editing one string without
            // the other makes this comparison see two different texts.
            final yg podcastViewInfo = new yg("podcast_view", "CREATE VIEW `podcast_view` AS SELECT p.id AS id,p.title AS title,p.imageUrl AS imageUrl,p.description AS description,p.creationDate AS creationDate,p.isExclusive AS isExclusive,p.isRichAudio AS isRichAudio,p.seasonsCount AS seasonsCount,p.episodesCount AS episodesCount,p.subscriptionsCount AS subscriptionsCount,p.link AS link,p.hasNewEpisode AS hasNewEpisode,CASE WHEN pps.isSubscribeAction IS NOT NULL THEN pps.isSubscribeAction ELSE ppd.isSubscribed END AS isSubscribed FROM podcast AS p JOIN podcast_personal_data AS ppd ON p.id = ppd.podcastId LEFT JOIN pending_podcast_subscription AS pps ON p.id = pps.podcastId");
            // Compared with whatever yg.a returns for db and the view name; the message below is
            // built with plain string concatenation instead of Analytics.concat.
            final yg podcastViewFound = yg.a(db, "podcast_view");
            if (!podcastViewInfo.equals(podcastViewFound)) {
               return new ng.b(false, "podcast_view(com.zallenia.data.database.room.view.PodcastRoomView).\n Expected:\n" + podcastViewInfo + "\n Found:\n" + podcastViewFound);
            }
            // Expected series_view text, identical to the CREATE VIEW string in a().
            final yg seriesViewInfo = new yg("series_view", "CREATE VIEW `series_view` AS SELECT s.id AS id, s.title AS title, s.imageUrl AS imageUrl, s.isPremium AS isPremium, s.isHidden AS isHidden, s.duration AS duration, s.trailerEpisodeId AS trailerEpisodeId, s.link AS link, s.description AS description, spd.listenedDuration AS listenedDuration, spd.lastEpisodeId AS lastEpisodeId, spd.savedDateTime AS savedDateTime, spt.title AS titlePodcasts, st.title AS titleTheses, sm.title AS titleMaintainer, CASE WHEN pss.isSaveAction IS NOT NULL THEN pss.isSaveAction ELSE spd.isSaved END AS isSaved FROM series AS s JOIN series_personal_data AS spd ON s.id = spd.seriesId LEFT JOIN series_podcasts_title AS spt ON s.id = spt.seriesId LEFT JOIN series_theses AS st ON s.id = st.seriesId LEFT JOIN series_maintainer_title AS sm ON s.id = sm.seriesId LEFT JOIN pending_series_save AS pss ON s.id = pss.seriesId");
            final yg seriesViewFound = yg.a(db, "series_view");
            if (!seriesViewInfo.equals(seriesViewFound)) {
               return new ng.b(false, "series_view(com.zallenia.data.database.room.view.SeriesRoomView).\n Expected:\n" + seriesViewInfo + "\n Found:\n" + seriesViewFound);
            }
            // Expected episode_view text, identical to the CREATE VIEW string in a(), including
            // the playback_queue subquery.
            final yg episodeViewInfo = new yg("episode_view", "CREATE VIEW `episode_view` AS SELECT e.id AS id, e.title AS title, e.imageUrl AS imageUrl, e.audioUrl AS audioUrl, e.episodeNumber AS episodeNumber, e.seasonNumber AS seasonNumber, CASE WHEN ed.duration IS NOT NULL THEN ed.duration ELSE e.duration END AS duration, e.publicationDate AS publicationDate, e.podcastId AS podcastId, e.commentsCount AS commentsCount, e.likesCount AS likesCount, epd.listenedDateTime AS listenedDateTime, epd.lastPlayPosition AS lastPlayPosition, epd.isCommented AS isCommented, CASE WHEN pel.isLikeAction IS NOT NULL THEN pel.isLikeAction ELSE epd.isLiked END AS isLiked, e.listenersCount AS listenersCount, e.link AS link, e.sharesCount AS sharesCount, e.isExplicit AS isExplicit, e.isExclusive AS isExclusive, e.isPremium AS isPremium, e.isRichAudio AS isRichAudio, e.id IN (SELECT episodeId FROM playback_queue) AS isInQueue, ppd.isSubscribed AS isSubscribed, p.title AS podcastTitle, p.imageUrl AS podcastImageUrl FROM episode AS e JOIN episode_personal_data AS epd ON epd.episodeId=e.id LEFT JOIN episode_duration AS ed ON e.id = ed.episodeId JOIN podcast AS p ON e.podcastId = p.id LEFT JOIN podcast_personal_data AS ppd ON p.id = ppd.podcastId LEFT JOIN pending_episode_like AS pel ON e.id = pel.episodeId");
            final yg episodeViewFound = yg.a(db, "episode_view");
            if (!episodeViewInfo.equals(episodeViewFound)) {
               return new ng.b(false, "episode_view(com.zallenia.data.database.room.view.EpisodeRoomView).\n Expected:\n" + episodeViewInfo + "\n Found:\n" + episodeViewFound);
            }
            // Expected theme_view text, identical to the CREATE VIEW string in a(); because it
            // uses th.*, the text does not change when theme gains a column.
            final yg themeViewInfo = new yg("theme_view", "CREATE VIEW `theme_view` AS SELECT th.*,CASE WHEN ptb.isBookmarkAction IS NOT NULL THEN ptb.isBookmarkAction ELSE tpd.isBookmarked END AS isBookmarked, tpd.bookmarkedAt AS bookmarkedAt FROM theme AS th JOIN theme_personal_data AS tpd ON th.id=tpd.themeId LEFT JOIN pending_theme_bookmark AS ptb ON th.id = ptb.themeId");
            final yg themeViewFound = yg.a(db, "theme_view");
            if (!themeViewInfo.equals(themeViewFound)) {
               return new ng.b(false, "theme_view(com.zallenia.data.database.room.view.ThemeRoomView).\n Expected:\n" + themeViewInfo + "\n Found:\n" + themeViewFound);
            }
            // Reached only when all 48 tables and all four views compared equal; the message is
            // null in this case.
            return new ng.b(true, null);
         }
         
         // Has an empty body, so this hook does nothing for this database.
         @Override
         public void e(final dh db) {
         }
      }, "123cb6945a803719992e6121cf11deac", "5f3113c32235f4a2082837b156807b6e");
      // Read from fields b and c of the configuration after the ng has already been built.
      final Context context = configuration.b;
      final String name = configuration.c;
      // A null context throws IllegalArgumentException before anything is passed on, so f() never
      // returns without a context; a null name is not checked here.
      if (context == null) {
         throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
      }
      // The false flag is the fourth eh.b argument, after context, name and the ng; whatever
      // configuration.a.a returns is returned unchanged.
      return configuration.a.a(new eh.b(context, name, openHelper, false));
   }
   
   /**
    * Returns the one ArtistSink for this database, created on first call under the monitor of this
    * instance and then read from the volatile field without locking.
    */
   @Override
   public ArtistSink compilationDao() {
      if (this.compilationDao != null) {
         return this.compilationDao;
      }
      // The same lock as every other getter; the inner check prevents a second ArtistSink when two
      // threads arrive at once.
      synchronized (this) {
         if (this.compilationDao == null) {
            this.compilationDao = new ArtistSink(this);
         }
         return this.compilationDao;
      }
   }
   
   /**
    * Lazily creates one DiscoverDao2 with this database and reuses it; the unlocked first read
    * works only because discoverDao is volatile.
    */
   @Override
   public DiscoverDao2 discoverDao() {
      if (this.discoverDao != null) {
         return this.discoverDao;
      }
      synchronized (this) {
         if (this.discoverDao == null) {
            this.discoverDao = new DiscoverDao2(this);
         }
         return this.discoverDao;
      }
   }
   
   /**
    * Lazily creates one CategoryDaoImpl, using the double-checked pattern shared by all 18
    * getters.
    */
   @Override
   public CategoryDaoImpl categoryDao() {
      if (this.categoryDao != null) {
         return this.categoryDao;
      }
      synchronized (this) {
         if (this.categoryDao == null) {
            this.categoryDao = new CategoryDaoImpl(this);
         }
         return this.categoryDao;
      }
   }
   
   /**
    * Returns the single PersonalDataDaoImpl, built on the first call with this database passed to
    * its constructor.
    */
   @Override
   public PersonalDataDaoImpl personalDataDao() {
      if (this.personalDataDao != null) {
         return this.personalDataDao;
      }
      synchronized (this) {
         if (this.personalDataDao == null) {
            this.personalDataDao = new PersonalDataDaoImpl(this);
         }
         return this.personalDataDao;
      }
   }
   
   /**
    * Returns the single SearchHistoryDaoImpl; a racing second thread waits on the monitor, finds
    * the field set and returns the same object.
    */
   @Override
   public SearchHistoryDaoImpl searchQueryDao() {
      if (this.searchQueryDao != null) {
         return this.searchQueryDao;
      }
      synchronized (this) {
         if (this.searchQueryDao == null) {
            this.searchQueryDao = new SearchHistoryDaoImpl(this);
         }
         return this.searchQueryDao;
      }
   }
   
   /**
    * Lazily creates one SeriesDao with this database; the field is written inside the synchronized
    * block only.
    */
   @Override
   public SeriesDao seriesDao() {
      if (this.seriesDao != null) {
         return this.seriesDao;
      }
      synchronized (this) {
         if (this.seriesDao == null) {
            this.seriesDao = new SeriesDao(this);
         }
         return this.seriesDao;
      }
   }
   
   /**
    * Returns the single PodcastDaoImpl, created once under the shared lock.
    */
   @Override
   public PodcastDaoImpl podcastDao() {
      if (this.podcastDao != null) {
         return this.podcastDao;
      }
      synchronized (this) {
         if (this.podcastDao == null) {
            this.podcastDao = new PodcastDaoImpl(this);
         }
         return this.podcastDao;
      }
   }
   
   /**
    * Returns the single PlayerContentDaoImpl held in playerRecommendationDao, created once under
    * the shared lock.
    */
   @Override
   public PlayerContentDaoImpl playerRecommendationDao() {
      if (this.playerRecommendationDao != null) {
         return this.playerRecommendationDao;
      }
      synchronized (this) {
         if (this.playerRecommendationDao == null) {
            this.playerRecommendationDao = new PlayerContentDaoImpl(this);
         }
         return this.playerRecommendationDao;
      }
   }
   
   /**
    * Returns the single FlagHolder held in entitlementsDao, created on first call with this
    * database.
    */
   @Override
   public FlagHolder entitlementsDao() {
      if (this.entitlementsDao != null) {
         return this.entitlementsDao;
      }
      synchronized (this) {
         if (this.entitlementsDao == null) {
            this.entitlementsDao = new FlagHolder(this);
         }
         return this.entitlementsDao;
      }
   }
   
   /**
    * Returns the single BannerDaoImpl, created once and then read without locking.
    */
   @Override
   public BannerDaoImpl bannerDao() {
      if (this.bannerDao != null) {
         return this.bannerDao;
      }
      synchronized (this) {
         if (this.bannerDao == null) {
            this.bannerDao = new BannerDaoImpl(this);
         }
         return this.bannerDao;
      }
   }
   
   /**
    * Returns the single RichAudioDaoImpl, created on first call under the monitor of this
    * database.
    */
   @Override
   public RichAudioDaoImpl richAudioDao() {
      if (this.richAudioDao != null) {
         return this.richAudioDao;
      }
      synchronized (this) {
         if (this.richAudioDao == null) {
            this.richAudioDao = new RichAudioDaoImpl(this);
         }
         return this.richAudioDao;
      }
   }
   
   /**
    * Returns the single SeasonSink held in appSettingDao; like every getter, it never replaces an
    * object once stored.
    */
   @Override
   public SeasonSink appSettingDao() {
      if (this.appSettingDao != null) {
         return this.appSettingDao;
      }
      synchronized (this) {
         if (this.appSettingDao == null) {
            this.appSettingDao = new SeasonSink(this);
         }
         return this.appSettingDao;
      }
   }
   
   /**
    * Returns the single ThemeRoomDaoImpl held in likedEpisodeDao, created once with this database.
    */
   @Override
   public ThemeRoomDaoImpl likedEpisodeDao() {
      if (this.likedEpisodeDao != null) {
         return this.likedEpisodeDao;
      }
      synchronized (this) {
         if (this.likedEpisodeDao == null) {
            this.likedEpisodeDao = new ThemeRoomDaoImpl(this);
         }
         return this.likedEpisodeDao;
      }
   }
   
   /**
    * Returns the single UserDaoImpl, created on first call and reused afterwards.
    */
   @Override
   public UserDaoImpl userDao() {
      if (this.userDao != null) {
         return this.userDao;
      }
      synchronized (this) {
         if (this.userDao == null) {
            this.userDao = new UserDaoImpl(this);
         }
         return this.userDao;
      }
   }
   
   /**
    * Returns the single PendingActionDaoImpl, created once under the shared lock.
    */
   @Override
   public PendingActionDaoImpl pendingActionDao() {
      if (this.pendingActionDao != null) {
         return this.pendingActionDao;
      }
      synchronized (this) {
         if (this.pendingActionDao == null) {
            this.pendingActionDao = new PendingActionDaoImpl(this);
         }
         return this.pendingActionDao;
      }
   }
   
   /**
    * Returns the single ThemeDaoImpl held in themeDao, created with this database on first call.
    */
   @Override
   public ThemeDaoImpl themeDao() {
      if (this.themeDao != null) {
         return this.themeDao;
      }
      synchronized (this) {
         if (this.themeDao == null) {
            this.themeDao = new ThemeDaoImpl(this);
         }
         return this.themeDao;
      }
   }
   
   /**
    * Returns the single PlaybackQueueDaoImpl; as in every getter, the unlocked read, the lock, the
    * second check and the store happen in that order, and moving the store outside the lock would
    * allow two instances.
    */
   @Override
   public PlaybackQueueDaoImpl playbackQueueDao() {
      if (this.playbackQueueDao != null) {
         return this.playbackQueueDao;
      }
      synchronized (this) {
         if (this.playbackQueueDao == null) {
            this.playbackQueueDao = new PlaybackQueueDaoImpl(this);
         }
         return this.playbackQueueDao;
      }
   }
}
