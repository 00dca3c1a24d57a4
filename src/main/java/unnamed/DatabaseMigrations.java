/*
 * Holds a series of schema-changing steps, each an anonymous subclass whose override casts the
 * handle it receives and runs a fixed list of SQL statements on it in order. Several steps rebuild
 * a table by renaming it to temporary_table_name, creating the new shape, copying rows with INSERT
 * ... SELECT and dropping the copy. Because every rebuild reuses that one temporary name, each
 * must drop it before the next rebuild starts. Other steps add tables, drop retired ones, and
 * create or recreate views that let a pending local action override stored personal data.
 */
package unnamed;

public class DatabaseMigrations {
    /**
     * Rebuilds authorization_info so that authType becomes INTEGER NOT NULL, since SQLite cannot
     * change a column's type in place.
     */
    public static final tg MIGRATION_11_12 = new tg(11, 12) {
        @Override
        public void a(dh database) {
            // The cast assumes the handle is an hh; any other implementation throws
            // ClassCastException before any SQL runs.
            hh databaseWrapper = (hh) database;
            // Renaming first frees the authorization_info name for the new definition while
            // keeping the old rows available to copy from.
            databaseWrapper.d.execSQL("ALTER TABLE authorization_info RENAME TO temporary_table_name");
            databaseWrapper.d.execSQL("CREATE TABLE authorization_info(pkField INTEGER NOT NULL, authType INTEGER NOT NULL , subscriptionDate INTEGER NOT NULL, subscriptionCancelDate INTEGER NOT NULL,subscriptionsCount INTEGER NOT NULL,queueSize INTEGER NOT NULL,bookmarksCount INTEGER NOT NULL,PRIMARY KEY(pkField))");
            // A null authType becomes 0 and any other value is cast, so a stored '2' is copied as
            // 2 and the NOT NULL rule holds; a null in any other copied column still makes the
            // insert fail.
            databaseWrapper.d.execSQL("INSERT INTO authorization_info(pkField, authType, subscriptionDate, subscriptionCancelDate, subscriptionsCount, queueSize, bookmarksCount) SELECT tt.pkField, CASE WHEN tt.authType IS NOT NULL THEN CAST (tt.authType AS INTEGER)ELSE 0 END AS authType,tt.subscriptionDate,tt.subscriptionCancelDate,tt.subscriptionsCount,tt.queueSize,tt.bookmarksCount FROM temporary_table_name AS tt ");
            // Dropping the copy releases temporary_table_name for the rebuilds in later steps.
            databaseWrapper.d.execSQL("DROP TABLE temporary_table_name");
        }
    };

    /**
     * Adds the series tables, removes the trailer tables, adds rcOriginUserId to
     * authorization_info and adds a table for episode show notes.
     */
    public static final tg MIGRATION_12_13 = new tg(12, 13) {
        @Override
        public void a(dh database) {
            hh databaseWrapper = (hh) database;
            // Only link and description may be null here; trailerEpisodeId starts as NOT NULL and
            // is relaxed by the 15 to 16 step.
            databaseWrapper.d.execSQL("CREATE TABLE series(id TEXT NOT NULL , title TEXT NOT NULL,imageUrl TEXT NOT NULL,isPremium INTEGER NOT NULL,isHidden INTEGER NOT NULL,duration INTEGER NOT NULL,trailerEpisodeId TEXT NOT NULL,link TEXT,description TEXT,PRIMARY KEY(id))");
            // The seriesId primary key allows one personal-data row per series, so a second insert
            // for the same series fails unless it replaces the first.
            databaseWrapper.d.execSQL("CREATE TABLE series_personal_data(seriesId TEXT NOT NULL , listenedDuration INTEGER NOT NULL,lastEpisodeId TEXT NOT NULL,isSaved INTEGER NOT NULL,savedDateTime INTEGER NOT NULL,PRIMARY KEY(seriesId))");
            // The autoincrement key carries no uniqueness on episodeId and seriesId, so the same
            // pair can be stored more than once; position orders episodes within a series.
            databaseWrapper.d.execSQL("CREATE TABLE series_episode(pkKey INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, episodeId TEXT NOT NULL,seriesId TEXT NOT NULL,position INTEGER NOT NULL)");
            // Same layout as series_episode, linking podcasts to a series in position order.
            databaseWrapper.d.execSQL("CREATE TABLE series_podcast(pkKey INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, podcastId TEXT NOT NULL,seriesId TEXT NOT NULL,position INTEGER NOT NULL)");
            // The next three tables each hold at most one row per series because seriesId is their
            // primary key.
            databaseWrapper.d.execSQL("CREATE TABLE series_podcasts_title(seriesId TEXT  NOT NULL, title TEXT NOT NULL,PRIMARY KEY(seriesId))");
            databaseWrapper.d.execSQL("CREATE TABLE series_theses(seriesId TEXT NOT NULL, title TEXT NOT NULL,theses TEXT NOT NULL,PRIMARY KEY(seriesId))");
            // maintainerImageUrl is the only column here that may be null.
            databaseWrapper.d.execSQL("CREATE TABLE series_maintainer_title(seriesId TEXT NOT NULL, title TEXT NOT NULL,maintainerImageUrl TEXT,maintainerText TEXT NOT NULL,PRIMARY KEY(seriesId))");
            // The composite key makes each innerPosition under a parentId a single slot, for
            // example parentId 'a' with innerPosition 0 can hold only one series.
            databaseWrapper.d.execSQL("CREATE TABLE discover_series(parentId TEXT NOT NULL, innerPosition INTEGER NOT NULL,seriesId TEXT NOT NULL,addedDate INTEGER NOT NULL,PRIMARY KEY(parentId, innerPosition))");
            // Same slot layout as discover_series, holding podcasts instead.
            databaseWrapper.d.execSQL("CREATE TABLE discover_ra_podcast(parentId TEXT NOT NULL, innerPosition INTEGER NOT NULL,podcastId TEXT NOT NULL,addedDate INTEGER NOT NULL,PRIMARY KEY(parentId, innerPosition))");

            // DROP TABLE without IF EXISTS fails when a table is absent, so all four trailer
            // tables must exist for this step to complete.
            databaseWrapper.d.execSQL("DROP TABLE trailer");
            databaseWrapper.d.execSQL("DROP TABLE discover_trailer");
            databaseWrapper.d.execSQL("DROP TABLE premium_trailer");
            databaseWrapper.d.execSQL("DROP TABLE trailer_personal_data");
            // One row per seriesId, with position and addedDate stored alongside.
            databaseWrapper.d.execSQL("CREATE TABLE premium_series(seriesId TEXT NOT NULL, position INTEGER NOT NULL,addedDate INTEGER NOT NULL,PRIMARY KEY(seriesId))");
            // One row per podcastId, laid out like premium_series.
            databaseWrapper.d.execSQL("CREATE TABLE rich_audio_podcast(podcastId TEXT NOT NULL, position INTEGER NOT NULL,addedDate INTEGER NOT NULL,PRIMARY KEY(podcastId))");

            // Second rebuild of authorization_info, adding rcOriginUserId; it works only because
            // the previous step dropped temporary_table_name.
            databaseWrapper.d.execSQL("ALTER TABLE authorization_info RENAME TO temporary_table_name");
            databaseWrapper.d.execSQL("CREATE TABLE authorization_info(pkField INTEGER NOT NULL, authType INTEGER NOT NULL , subscriptionDate INTEGER NOT NULL, subscriptionCancelDate INTEGER NOT NULL,subscriptionsCount INTEGER NOT NULL,queueSize INTEGER NOT NULL,bookmarksCount INTEGER NOT NULL,rcOriginUserId TEXT NOT NULL,PRIMARY KEY(pkField))");
            // Existing rows get the literal 'UNKNOWN_RC_ORIGIN_ID' because the new column is NOT
            // NULL, while authType is copied unchanged since it is already an integer.
            databaseWrapper.d.execSQL("INSERT INTO authorization_info(pkField, authType, subscriptionDate, subscriptionCancelDate, subscriptionsCount, queueSize, bookmarksCount, rcOriginUserId) SELECT tt.pkField, tt.authType AS authType,tt.subscriptionDate,tt.subscriptionCancelDate,tt.subscriptionsCount,tt.queueSize,tt.bookmarksCount,'UNKNOWN_RC_ORIGIN_ID'  AS  rcOriginUserId FROM temporary_table_name AS tt ");
            databaseWrapper.d.execSQL("DROP TABLE temporary_table_name");

            // One row per episodeId, and originalShowNotes may be null.
            databaseWrapper.d.execSQL("CREATE TABLE episode_original_show_notes(episodeId TEXT NOT NULL, originalShowNotes TEXT,PRIMARY KEY(episodeId))");
        }
    };

    /**
     * Rebuilds authorization_info again to add premiumProduct, keeping every earlier column
     * including rcOriginUserId.
     */
    public static final tg MIGRATION_13_14 = new tg(13, 14) {
        @Override
        public void a(dh database) {
            hh databaseWrapper = (hh) database;
            databaseWrapper.d.execSQL("ALTER TABLE authorization_info RENAME TO temporary_table_name");
            databaseWrapper.d.execSQL("CREATE TABLE authorization_info(pkField INTEGER NOT NULL, authType INTEGER NOT NULL , subscriptionDate INTEGER NOT NULL, subscriptionCancelDate INTEGER NOT NULL,subscriptionsCount INTEGER NOT NULL,queueSize INTEGER NOT NULL,bookmarksCount INTEGER NOT NULL,rcOriginUserId TEXT NOT NULL,premiumProduct TEXT NOT NULL,PRIMARY KEY(pkField))");
            // Existing rows get the literal 'UNKNOWN_PRODUCT' for the new NOT NULL column; every
            // other value is copied as-is.
            databaseWrapper.d.execSQL("INSERT INTO authorization_info(pkField, authType, subscriptionDate, subscriptionCancelDate, subscriptionsCount, queueSize, bookmarksCount, rcOriginUserId, premiumProduct) SELECT tt.pkField, tt.authType AS authType,tt.subscriptionDate,tt.subscriptionCancelDate,tt.subscriptionsCount,tt.queueSize,tt.bookmarksCount,tt.rcOriginUserId,'UNKNOWN_PRODUCT'  AS  premiumProduct FROM temporary_table_name AS tt ");
            databaseWrapper.d.execSQL("DROP TABLE temporary_table_name");
        }
    };

    /**
     * Drops three tables, adds four tables of pending user actions and creates four views that
     * merge those actions into the read model.
     */
    public static final tg MIGRATION_14_15 = new tg(14, 15) {
        @Override
        public void a(dh database) {
            hh databaseWrapper = (hh) database;
            // As in the trailer step, each of these drops fails if its table is absent.
            databaseWrapper.d.execSQL("DROP TABLE answer");
            databaseWrapper.d.execSQL("DROP TABLE comment");
            databaseWrapper.d.execSQL("DROP TABLE session");

            // Each pending table stores an id, an action date and an integer flag, with no
            // uniqueness on the target id; two rows for one podcast would make the view below
            // return that podcast twice.
            databaseWrapper.d.execSQL("CREATE TABLE pending_podcast_subscription(pkKey INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, podcastId TEXT NOT NULL, actionDate INTEGER NOT NULL, isSubscribeAction INTEGER NOT NULL)");
            databaseWrapper.d.execSQL("CREATE TABLE pending_episode_like(pkKey INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, episodeId TEXT NOT NULL, actionDate INTEGER NOT NULL, isLikeAction INTEGER NOT NULL)");
            databaseWrapper.d.execSQL("CREATE TABLE pending_series_save(pkKey INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, seriesId TEXT NOT NULL, actionDate INTEGER NOT NULL, isSaveAction INTEGER NOT NULL)");
            databaseWrapper.d.execSQL("CREATE TABLE pending_theme_bookmark(pkKey INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, themeId TEXT NOT NULL, actionDate INTEGER NOT NULL, isBookmarkAction INTEGER NOT NULL)");

            // isSubscribed takes the pending flag when a pending row exists and ppd.isSubscribed
            // otherwise, so a pending 0 over a stored 1 yields 0; the LEFT JOINs keep podcasts
            // with neither row, giving a null isSubscribed.
            databaseWrapper.d.execSQL("CREATE VIEW `podcast_view` AS SELECT p.id AS id,p.title AS title,p.imageUrl AS imageUrl,p.description AS description,p.creationDate AS creationDate,p.isExclusive AS isExclusive,p.isRichAudio AS isRichAudio,p.seasonsCount AS seasonsCount,p.episodesCount AS episodesCount,p.subscriptionsCount AS subscriptionsCount,p.link AS link,p.hasNewEpisode AS hasNewEpisode,CASE WHEN pps.isSubscribeAction IS NOT NULL THEN pps.isSubscribeAction ELSE ppd.isSubscribed END AS isSubscribed FROM podcast AS p LEFT JOIN podcast_personal_data AS ppd ON p.id = ppd.podcastId LEFT JOIN pending_podcast_subscription AS pps ON p.id = pps.podcastId ");
            // isSaved uses the same pending-over-stored rule with pending_series_save, and the
            // three side-table titles are exposed as titlePodcasts, titleTheses and
            // titleMaintainer so that their names do not collide.
            databaseWrapper.d.execSQL("CREATE VIEW `series_view` AS SELECT s.id AS id, s.title AS title, s.imageUrl AS imageUrl, s.isPremium AS isPremium, s.isHidden AS isHidden, s.duration AS duration, s.trailerEpisodeId AS trailerEpisodeId, s.link AS link, s.description AS description, spd.listenedDuration AS listenedDuration, spd.lastEpisodeId AS lastEpisodeId, spd.savedDateTime AS savedDateTime, spt.title AS titlePodcasts, st.title AS titleTheses, sm.title AS titleMaintainer, CASE WHEN pss.isSaveAction IS NOT NULL THEN pss.isSaveAction ELSE spd.isSaved END AS isSaved FROM series AS s LEFT JOIN series_personal_data AS spd ON s.id = spd.seriesId LEFT JOIN series_podcasts_title AS spt ON s.id = spt.seriesId LEFT JOIN series_theses AS st ON s.id = st.seriesId LEFT JOIN series_maintainer_title AS sm ON s.id = sm.seriesId LEFT JOIN pending_series_save AS pss ON s.id = pss.seriesId");
            // duration prefers episode_duration over e.duration, isLiked prefers the pending like
            // flag, and isInQueue is 1 when the id appears in playback_queue; the inner JOIN on
            // podcast omits episodes whose podcastId has no podcast row.
            databaseWrapper.d.execSQL("CREATE VIEW `episode_view` AS SELECT e.id AS id, e.title AS title, e.imageUrl AS imageUrl, e.audioUrl AS audioUrl, e.episodeNumber AS episodeNumber, e.seasonNumber AS seasonNumber, CASE WHEN ed.duration IS NOT NULL THEN ed.duration ELSE e.duration END AS duration, e.publicationDate AS publicationDate, e.podcastId AS podcastId, e.commentsCount AS commentsCount, e.likesCount AS likesCount, epd.listenedDateTime AS listenedDateTime, epd.lastPlayPosition AS lastPlayPosition, epd.isCommented AS isCommented, CASE WHEN pel.isLikeAction IS NOT NULL THEN pel.isLikeAction ELSE epd.isLiked END AS isLiked, e.listenersCount AS listenersCount, e.link AS link, e.sharesCount AS sharesCount, e.isExplicit AS isExplicit, e.isExclusive AS isExclusive, e.isPremium AS isPremium, e.isRichAudio AS isRichAudio, e.id IN (SELECT episodeId FROM playback_queue) AS isInQueue, ppd.isSubscribed AS isSubscribed, p.title AS podcastTitle, p.imageUrl AS podcastImageUrl FROM episode AS e LEFT JOIN episode_duration AS ed ON e.id = ed.episodeId LEFT JOIN episode_personal_data AS epd ON epd.episodeId=e.id JOIN podcast AS p ON e.podcastId = p.id LEFT JOIN podcast_personal_data AS ppd ON p.id = ppd.podcastId LEFT JOIN pending_episode_like AS pel ON e.id = pel.episodeId");
            // th.* brings every theme column, and the inner JOIN omits themes that have no
            // theme_personal_data row.
            databaseWrapper.d.execSQL("CREATE VIEW `theme_view` AS SELECT th.*,CASE WHEN ptb.isBookmarkAction IS NOT NULL THEN ptb.isBookmarkAction ELSE tpd.isBookmarked END AS isBookmarked, tpd.bookmarkedAt AS bookmarkedAt FROM theme AS th JOIN theme_personal_data AS tpd ON th.id=tpd.themeId LEFT JOIN pending_theme_bookmark AS ptb ON th.id = ptb.themeId");
        }
    };

    /**
     * Rebuilds series so that trailerEpisodeId may be null, keeping all other columns unchanged.
     */
    public static final tg MIGRATION_15_16 = new tg(15, 16) {
        @Override
        public void a(dh database) {
            hh databaseWrapper = (hh) database;
            databaseWrapper.d.execSQL("ALTER TABLE series RENAME TO temporary_table_name");
            databaseWrapper.d.execSQL("CREATE TABLE series(id TEXT NOT NULL,title TEXT NOT NULL,imageUrl TEXT NOT NULL,isPremium INTEGER NOT NULL,isHidden INTEGER NOT NULL,duration INTEGER NOT NULL,trailerEpisodeId TEXT,link TEXT,description TEXT,PRIMARY KEY(id))");
            // SELECT * maps by position, which works because the old series table was created with
            // these nine columns in this same order.
            databaseWrapper.d.execSQL("INSERT INTO series(id, title, imageUrl, isPremium, isHidden, duration, trailerEpisodeId, link, description) SELECT * FROM temporary_table_name AS tt ");
            databaseWrapper.d.execSQL("DROP TABLE temporary_table_name");
        }
    };

    /**
     * Recreates three views with inner joins on personal data; theme_view is left as it is because
     * it already uses an inner join.
     */
    public static final tg MIGRATION_16_17 = new tg(16, 17) {
        @Override
        public void a(dh database) {
            hh databaseWrapper = (hh) database;
            // The old views must be dropped first, since CREATE VIEW fails when a view of that
            // name already exists.
            databaseWrapper.d.execSQL("DROP VIEW podcast_view");
            databaseWrapper.d.execSQL("DROP VIEW series_view");
            databaseWrapper.d.execSQL("DROP VIEW episode_view");

            // The inner JOIN now omits podcasts with no podcast_personal_data row, where the LEFT
            // JOIN version kept them with a null isSubscribed.
            databaseWrapper.d.execSQL("CREATE VIEW `podcast_view` AS SELECT p.id AS id,p.title AS title,p.imageUrl AS imageUrl,p.description AS description,p.creationDate AS creationDate,p.isExclusive AS isExclusive,p.isRichAudio AS isRichAudio,p.seasonsCount AS seasonsCount,p.episodesCount AS episodesCount,p.subscriptionsCount AS subscriptionsCount,p.link AS link,p.hasNewEpisode AS hasNewEpisode,CASE WHEN pps.isSubscribeAction IS NOT NULL THEN pps.isSubscribeAction ELSE ppd.isSubscribed END AS isSubscribed FROM podcast AS p JOIN podcast_personal_data AS ppd ON p.id = ppd.podcastId LEFT JOIN pending_podcast_subscription AS pps ON p.id = pps.podcastId ");
            // Series without a series_personal_data row are now omitted from the view.
            databaseWrapper.d.execSQL("CREATE VIEW `series_view` AS SELECT s.id AS id, s.title AS title, s.imageUrl AS imageUrl, s.isPremium AS isPremium, s.isHidden AS isHidden, s.duration AS duration, s.trailerEpisodeId AS trailerEpisodeId, s.link AS link, s.description AS description, spd.listenedDuration AS listenedDuration, spd.lastEpisodeId AS lastEpisodeId, spd.savedDateTime AS savedDateTime, spt.title AS titlePodcasts, st.title AS titleTheses, sm.title AS titleMaintainer, CASE WHEN pss.isSaveAction IS NOT NULL THEN pss.isSaveAction ELSE spd.isSaved END AS isSaved FROM series AS s JOIN series_personal_data AS spd ON s.id = spd.seriesId LEFT JOIN series_podcasts_title AS spt ON s.id = spt.seriesId LEFT JOIN series_theses AS st ON s.id = st.seriesId LEFT JOIN series_maintainer_title AS sm ON s.id = sm.seriesId LEFT JOIN pending_series_save AS pss ON s.id = pss.seriesId");
            // Episodes now need an episode_personal_data row to appear; podcast_personal_data
            // stays a LEFT JOIN, so isSubscribed can still be null.
            databaseWrapper.d.execSQL("CREATE VIEW `episode_view` AS SELECT e.id AS id, e.title AS title, e.imageUrl AS imageUrl, e.audioUrl AS audioUrl, e.episodeNumber AS episodeNumber, e.seasonNumber AS seasonNumber, CASE WHEN ed.duration IS NOT NULL THEN ed.duration ELSE e.duration END AS duration, e.publicationDate AS publicationDate, e.podcastId AS podcastId, e.commentsCount AS commentsCount, e.likesCount AS likesCount, epd.listenedDateTime AS listenedDateTime, epd.lastPlayPosition AS lastPlayPosition, epd.isCommented AS isCommented, CASE WHEN pel.isLikeAction IS NOT NULL THEN pel.isLikeAction ELSE epd.isLiked END AS isLiked, e.listenersCount AS listenersCount, e.link AS link, e.sharesCount AS sharesCount, e.isExplicit AS isExplicit, e.isExclusive AS isExclusive, e.isPremium AS isPremium, e.isRichAudio AS isRichAudio, e.id IN (SELECT episodeId FROM playback_queue) AS isInQueue, ppd.isSubscribed AS isSubscribed, p.title AS podcastTitle, p.imageUrl AS podcastImageUrl FROM episode AS e JOIN episode_personal_data AS epd ON epd.episodeId=e.id LEFT JOIN episode_duration AS ed ON e.id = ed.episodeId JOIN podcast AS p ON e.podcastId = p.id LEFT JOIN podcast_personal_data AS ppd ON p.id = ppd.podcastId LEFT JOIN pending_episode_like AS pel ON e.id = pel.episodeId");
        }
    };
}
