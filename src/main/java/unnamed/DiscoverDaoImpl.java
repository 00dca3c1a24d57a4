/*
 * Writes the Discover feed to five tables. Each feed slot gets one row in discover, and each slot
 * that holds a group gets one row per member in the child table for that group's kind. The
 * constructor fixes each table's insertion SQL and binding. insertDiscoverEntries runs all five
 * inserts in one transaction, after an optional wipe. deleteByAddedDate prunes rows by fetch time.
 * Both walk the same TABLES list.
 */
package unnamed;

import java.util.List;

/**
 * The discover DAO's writes: the feed's slots (discover) and what each slot holds
 * (discover_compilation, discover_podcast, discover_series, discover_ra_podcast).
 */
public class DiscoverDaoImpl {
    public final mg database;
    /**
     * The slot rows. relevantEntityId holds either the shown entity's own id or the id that the
     * group's member rows carry as parentId.
     */
    public final InsertionAdapter<DiscoverEntry> discoverInsertAdapter;
    public final InsertionAdapter<ArtistRow> compilationInsertAdapter;
    public final InsertionAdapter<TagRow> podcastInsertAdapter;
    public final InsertionAdapter<EpisodeRow> seriesInsertAdapter;
    public final InsertionAdapter<LinkRow> richAudioPodcastInsertAdapter;

    public DiscoverDaoImpl(mg database) {
        this.database = database;
        this.discoverInsertAdapter = new InsertionAdapter<DiscoverEntry>(database) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE makes a row that collides on a key or unique constraint
                // overwrite the stored row instead of failing.
                return "INSERT OR REPLACE INTO `discover` (`position`,`addedDate`,`entityType`,`relevantEntityId`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(DatabaseStatement statement, DiscoverEntry value) {
                // Placeholders are numbered from 1 and follow the column order of the query above.
                statement.delegate.bindLong(1, value.position);
                statement.delegate.bindLong(2, value.addedDate);
                statement.delegate.bindLong(3, value.entityType);
                DatabaseOwner.bindString(statement, 4, value.relevantEntityId);
            }
        };
        this.compilationInsertAdapter = new InsertionAdapter<ArtistRow>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `discover_compilation` (`parentId`,`innerPosition`,`compilationId`,`addedDate`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(DatabaseStatement statement, ArtistRow value) {
                bindSlot(statement, value.parentId, value.innerPosition, value.compilationId, value.addedDate);
            }
        };
        this.podcastInsertAdapter = new InsertionAdapter<TagRow>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `discover_podcast` (`parentId`,`innerPosition`,`podcastId`,`addedDate`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(DatabaseStatement statement, TagRow value) {
                bindSlot(statement, value.parentId, value.innerPosition, value.podcastId, value.addedDate);
            }
        };
        this.seriesInsertAdapter = new InsertionAdapter<EpisodeRow>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `discover_series` (`parentId`,`innerPosition`,`seriesId`,`addedDate`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(DatabaseStatement statement, EpisodeRow value) {
                bindSlot(statement, value.parentId, value.innerPosition, value.seriesId, value.addedDate);
            }
        };
        this.richAudioPodcastInsertAdapter = new InsertionAdapter<LinkRow>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `discover_ra_podcast` (`parentId`,`innerPosition`,`podcastId`,`addedDate`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(DatabaseStatement statement, LinkRow value) {
                bindSlot(statement, value.parentId, value.innerPosition, value.podcastId, value.addedDate);
            }
        };
    }

    /**
     * Shared by the four child adapters. Their queries all list parentId, innerPosition, the
     * member's id and addedDate in that order. A query with a different column order would need
     * its own binder.
     */
    static void bindSlot(DatabaseStatement statement, String parentId, int innerPosition, String entityId, long addedDate) {
        DatabaseOwner.bindString(statement, 1, parentId);
        statement.delegate.bindLong(2, innerPosition);
        DatabaseOwner.bindString(statement, 3, entityId);
        statement.delegate.bindLong(4, addedDate);
    }

    /**
     * Stores a page of the feed in one transaction; a first page (replace) clears the feed
     * before.
     */
    public void insertDiscoverEntries(List<DiscoverEntry> discoverEntries, List<ArtistRow> compilations,
            List<TagRow> podcasts, List<EpisodeRow> series, List<LinkRow> richAudioPodcasts, boolean replace) {
        // setTransactionSuccessful is reached only after the wipe and all five inserts have
        // returned. endTransaction in finally closes the transaction either way.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // A first page wipes every discover table inside the same transaction, so the wipe and
            // the new rows are committed together.
            if (replace) {
                for (String table : TABLES) {
                    database.d("DELETE FROM " + table).a();
                }
            }
            discoverInsertAdapter.insert(discoverEntries);
            compilationInsertAdapter.insert(compilations);
            podcastInsertAdapter.insert(podcasts);
            seriesInsertAdapter.insert(series);
            richAudioPodcastInsertAdapter.insert(richAudioPodcasts);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Removes the feed fetched before addedDate. */
    public void deleteByAddedDate(long addedDate) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            for (String table : TABLES) {
                // Only strictly older rows go. With addedDate 1000, a row stamped 999 is deleted
                // and a row stamped 1000 stays. The table name comes from the fixed list, and only
                // the date is bound.
                mh statement = database.d("DELETE FROM " + table + " WHERE addedDate < ?");
                statement.c.bindLong(1, addedDate);
                statement.a();
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * The slot table, then the four child tables. Both deletes walk this list, so a child table
     * must be listed here to be wiped and pruned.
     */
    static final String[] TABLES = {"discover", "discover_compilation", "discover_podcast", "discover_series",
            "discover_ra_podcast"};
}
