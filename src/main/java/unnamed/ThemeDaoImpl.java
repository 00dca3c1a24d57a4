/*
 * Room-style data access for themes and their per-user bookmark data. Two insertion adapters map
 * entities to positional parameters of INSERT OR REPLACE statements, and two shared statements are
 * prepared for deleting themes by episode and updating a bookmark flag. Each public write runs
 * inside a database transaction that is committed only if setTransactionSuccessful is reached
 * before endTransaction.
 */
package unnamed;

import java.util.List;

public final class ThemeDaoImpl implements ThemeDao {
    public final RoomDatabase2 database;
    /**
     * Binds ThemeEntity rows into the theme table.
     */
    public final InsertionAdapter<ThemeEntity> themeInsertAdapter;
    /**
     * Binds ThemePersonalData rows into theme_personal_data.
     */
    public final InsertionAdapter<ThemePersonalData> personalDataInsertAdapter;
    public final SharedStatement deleteByEpisodeStatement;
    public final SharedStatement updateBookmarkStatement;

    public ThemeDaoImpl(RoomDatabase2 database) {
        this.database = database;
        this.themeInsertAdapter = new InsertionAdapter<ThemeEntity>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row whose key already exists is overwritten instead of
                // raising a conflict.
                return "INSERT OR REPLACE INTO `theme` (`id`,`episodeId`,`title`,`startTime`,`endTime`,`commentsCount`,`sharesCount`,`isHidden`,`background`,`mainImageUrl`,`content`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(DatabaseStatement statement, ThemeEntity entity) {
                // Parameter positions are 1-based and follow the column list order; a null string
                // is bound as SQL NULL because bindString is used only when a value is present.
                if (entity.id == null) {
                    statement.delegate.bindNull(1);
                } else {
                    statement.delegate.bindString(1, entity.id);
                }

                if (entity.episodeId == null) {
                    statement.delegate.bindNull(2);
                } else {
                    statement.delegate.bindString(2, entity.episodeId);
                }

                if (entity.title == null) {
                    statement.delegate.bindNull(3);
                } else {
                    statement.delegate.bindString(3, entity.title);
                }

                statement.delegate.bindLong(4, entity.startTime);
                statement.delegate.bindLong(5, entity.endTime);
                statement.delegate.bindLong(6, entity.commentsCount);
                statement.delegate.bindLong(7, entity.sharesCount);
                // The boolean is stored as 1 or 0.
                statement.delegate.bindLong(8, entity.isHidden ? 1L : 0L);
                statement.delegate.bindLong(9, entity.background);
                if (entity.mainImageUrl == null) {
                    statement.delegate.bindNull(10);
                } else {
                    statement.delegate.bindString(10, entity.mainImageUrl);
                }

                if (entity.content == null) {
                    statement.delegate.bindNull(11);
                } else {
                    statement.delegate.bindString(11, entity.content);
                }

            }
        };
        this.personalDataInsertAdapter = new InsertionAdapter<ThemePersonalData>(database) {
            @Override
            public String createQuery() {
                // Three parameters fill themeId, isBookmarked and bookmarkedAt, in that order.
                return "INSERT OR REPLACE INTO `theme_personal_data` (`themeId`,`isBookmarked`,`bookmarkedAt`) VALUES (?,?,?)";
            }

            @Override
            public void bind(DatabaseStatement statement, ThemePersonalData data) {
                if (data.themeId == null) {
                    statement.delegate.bindNull(1);
                } else {
                    statement.delegate.bindString(1, data.themeId);
                }

                statement.delegate.bindLong(2, data.isBookmarked ? 1L : 0L);
                statement.delegate.bindLong(3, data.bookmarkedAt);
            }
        };
        this.deleteByEpisodeStatement = new SharedStatement(database) {
            @Override
            public String createQuery() {
                // The single parameter is the episode id whose themes are removed.
                return "DELETE FROM theme WHERE episodeId = ?";
            }
        };
        this.updateBookmarkStatement = new SharedStatement(database) {
            @Override
            public String createQuery() {
                // The first parameter is the new flag and the second is the theme id.
                return "UPDATE theme_personal_data SET isBookmarked = ? WHERE themeId = ?";
            }
        };
    }

    public void insertThemes(List<ThemeEntity> themes) {
        // Checked before the transaction starts, so a call from an unsuitable context fails
        // without opening one.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.themeInsertAdapter.insert(themes);
            // If insert throws, this line is skipped and endTransaction finishes without the
            // success mark.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    public void insertPersonalData(List<ThemePersonalData> personalData) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.personalDataInsertAdapter.insert(personalData);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Both lists are written inside one outer transaction, so the outer success mark is set only
     * after both inner inserts return.
     */
    public void insertThemesWithPersonalData(ListResult<ThemeEntity, ThemePersonalData> pair) {
        this.database.beginTransaction();
        try {
            this.insertThemes(pair.first);
            this.insertPersonalData(pair.second);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * The actual writes are delegated to the helper, and the transaction only wraps them.
     */
    public void insertOrReplaceAll(List<ThemeItem> list) {
        this.database.beginTransaction();
        try {
            ThemeDaoHelper.insertOrReplaceAll(this, list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * The helper receives this DAO and both lists and runs under the transaction opened here.
     */
    public void upsertPairs(ListResult<ThemeEntity, ThemePersonalData> pairs) {
        this.database.beginTransaction();
        try {
            ThemeDaoHelper.upsertPairs(this, pairs);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
