/*
 * Persists categories and podcast-to-category links through one RoomDatabase2, using insertion
 * adapters and shared delete statements that the constructor builds once. insertCategories checks
 * that it is off the main thread, then runs the REPLACE category adapter over the whole list
 * inside a transaction. insertCategoriesOrAbort and updatePodcastCategories open a transaction and
 * hand this DAO to CategoryDaoDefaults. Each transaction is closed in a finally block and is
 * marked successful only when its body returns without throwing.
 */
package unnamed;

import java.util.List;

public final class CategoryDaoImpl implements CategoryDao {
  /**
   * Database that every adapter and statement below is bound to, and whose transactions each write
   * method opens and ends.
   */
  public final RoomDatabase2 __db;

  /**
   * Writes a Category with INSERT OR REPLACE, so a row that conflicts with an existing key
   * replaces it instead of failing; insertCategories uses it.
   */
  public final InsertionAdapter<Category> __insertionAdapterOfCategory;

  /**
   * Binds the same columns as the REPLACE adapter but uses INSERT OR ABORT, so a constraint
   * conflict fails the statement; it is exposed as insertAbortCategoryAdapter.
   */
  public final InsertionAdapter<Category> __insertionAdapterOfCategory_1;

  /**
   * Writes podcast-to-category link rows with INSERT OR REPLACE, so inserting an existing pair
   * replaces it.
   */
  public final InsertionAdapter<PodcastCategory> __insertionAdapterOfPodcastCategory;

  /**
   * Empties the whole category table and takes no parameters.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllCategory;

  /**
   * Removes every link row of one podcast; its single placeholder takes the podcastId.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeletePodcastCategory;

  // The same objects under the names PodcastDaoReplaceHelper reads.
  public final RoomDatabase2 database;
  /**
   * Each alias is assigned, at the end of the constructor, the same instance as its
   * double-underscore field. The REPLACE category adapter has no alias.
   */
  public final InsertionAdapter<Category> insertAbortCategoryAdapter;
  public final InsertionAdapter<PodcastCategory> insertPodcastCategoryAdapter;
  public final SharedSQLiteStatement deleteAllCategoryStatement;
  public final SharedSQLiteStatement deletePodcastCategoryStatement;

  public CategoryDaoImpl(final RoomDatabase2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategory = new InsertionAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `category` (`id`,`parentId`,`title`,`icon`,`type`,`imageUrl`) VALUES (?,?,?,?,?,?)";
      }

      // Placeholders are 1-based and follow the column order in createQuery: id, parentId, title,
      // icon, type, imageUrl. A null String binds SQL NULL instead of calling bindString. icon and
      // type are primitives and are always bound as longs.
      @Override
      public void bind(final DatabaseStatement statement, final Category value) {
        if (value.id == null) {
          statement.delegate.bindNull(1);
        } else {
          statement.delegate.bindString(1, value.id);
        }
        if (value.parentId == null) {
          statement.delegate.bindNull(2);
        } else {
          statement.delegate.bindString(2, value.parentId);
        }
        if (value.title == null) {
          statement.delegate.bindNull(3);
        } else {
          statement.delegate.bindString(3, value.title);
        }
        statement.delegate.bindLong(4, value.icon);
        statement.delegate.bindLong(5, value.type);
        if (value.imageUrl == null) {
          statement.delegate.bindNull(6);
        } else {
          statement.delegate.bindString(6, value.imageUrl);
        }
      }
    };
    this.__insertionAdapterOfCategory_1 = new InsertionAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `category` (`id`,`parentId`,`title`,`icon`,`type`,`imageUrl`) VALUES (?,?,?,?,?,?)";
      }

      // Binds exactly like the REPLACE adapter, so a change to the column list must be made in
      // both queries and both bind methods.
      @Override
      public void bind(final DatabaseStatement statement, final Category value) {
        if (value.id == null) {
          statement.delegate.bindNull(1);
        } else {
          statement.delegate.bindString(1, value.id);
        }
        if (value.parentId == null) {
          statement.delegate.bindNull(2);
        } else {
          statement.delegate.bindString(2, value.parentId);
        }
        if (value.title == null) {
          statement.delegate.bindNull(3);
        } else {
          statement.delegate.bindString(3, value.title);
        }
        statement.delegate.bindLong(4, value.icon);
        statement.delegate.bindLong(5, value.type);
        if (value.imageUrl == null) {
          statement.delegate.bindNull(6);
        } else {
          statement.delegate.bindString(6, value.imageUrl);
        }
      }
    };
    this.__insertionAdapterOfPodcastCategory = new InsertionAdapter<PodcastCategory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `podcast_category` (`podcastId`,`categoryId`) VALUES (?,?)";
      }

      // podcastId goes to placeholder 1 and categoryId to placeholder 2, with SQL NULL for a null
      // value.
      @Override
      public void bind(final DatabaseStatement statement,
          final PodcastCategory value) {
        if (value.podcastId == null) {
          statement.delegate.bindNull(1);
        } else {
          statement.delegate.bindString(1, value.podcastId);
        }
        if (value.categoryId == null) {
          statement.delegate.bindNull(2);
        } else {
          statement.delegate.bindString(2, value.categoryId);
        }
      }
    };
    this.__preparedStmtOfDeleteAllCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM category";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePodcastCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM podcast_category WHERE podcastId = ?";
        return _query;
      }
    };
    // These assignments must stay after the creations above; placed earlier, the aliases would
    // copy nulls.
    this.database = __db;
    this.insertAbortCategoryAdapter = __insertionAdapterOfCategory_1;
    this.insertPodcastCategoryAdapter = __insertionAdapterOfPodcastCategory;
    this.deleteAllCategoryStatement = __preparedStmtOfDeleteAllCategory;
    this.deletePodcastCategoryStatement = __preparedStmtOfDeletePodcastCategory;
  }

  @Override
  public void insertCategories(final List<Category> categories) {
    // Fails fast on the main thread. The two methods below that delegate to CategoryDaoDefaults
    // make no such check.
    this.__db.assertNotMainThread();
    this.__db.beginTransaction();
    try {
      __insertionAdapterOfCategory.insert(categories);
      // Reached only if every row went in without throwing; otherwise the finally block ends the
      // transaction without marking it successful.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCategoriesOrAbort(final List<Category> categories) {
    this.__db.beginTransaction();
    try {
      // Runs the interface's default implementation inside a transaction.
      CategoryDaoDefaults.insertCategoriesOrAbort(this, categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePodcastCategories(final String podcastId,
      final List<PodcastCategory> podcastCategories) {
    this.__db.beginTransaction();
    try {
      // Runs the interface's default implementation inside a transaction.
      CategoryDaoDefaults.updatePodcastCategories(this, podcastId, podcastCategories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
