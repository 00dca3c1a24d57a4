/*
 * Replaces category rows in two steps. A shared delete statement runs in one transaction, then an
 * insert adapter writes the new entities in a second transaction. Because the two steps commit
 * separately, a failing insert leaves the delete in place.
 */
package unnamed;

import java.util.List;

public final class PodcastDaoReplaceHelper {
  /**
   * Deletes through deleteAllCategoryStatement, then inserts entities; the argument must be a
   * CategoryDaoImpl or the cast throws.
   */
  public static void deleteAllAndInsert(CategoryDao $this, List entities) {
    CategoryDaoImpl $this_$receiver = (CategoryDaoImpl) $this;
    $this_$receiver.database.assertNotMainThread();
    SupportSQLiteStatement _stmt = $this_$receiver.deleteAllCategoryStatement.acquire();
    $this_$receiver.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      $this_$receiver.database.setTransactionSuccessful();
    } catch (Throwable t) {
      $this_$receiver.database.endTransaction();
      $this_$receiver.deleteAllCategoryStatement.release(_stmt);
      throw t;
    }
    $this_$receiver.database.endTransaction();
    if (_stmt == $this_$receiver.deleteAllCategoryStatement.statement) {
      $this_$receiver.deleteAllCategoryStatement.lock.set(false);
    }
    $this_$receiver.database.assertNotMainThread();
    $this_$receiver.database.beginTransaction();
    try {
      $this_$receiver.insertAbortCategoryAdapter.insert(entities);
      $this_$receiver.database.setTransactionSuccessful();
    } finally {
      $this_$receiver.database.endTransaction();
    }
  }

  /**
   * Follows the same pattern, but the delete binds podcastId as parameter 1, and a null id is
   * bound as NULL.
   */
  public static void deleteByIdAndInsert(CategoryDao $this, String podcastId,
                                         List entities) {
    CategoryDaoImpl $this_$receiver = (CategoryDaoImpl) $this;
    $this_$receiver.database.assertNotMainThread();
    SupportSQLiteStatement _stmt = $this_$receiver.deletePodcastCategoryStatement.acquire();
    if (podcastId == null) {
      _stmt.delegate.bindNull(1);
    } else {
      _stmt.delegate.bindString(1, podcastId);
    }
    $this_$receiver.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      $this_$receiver.database.setTransactionSuccessful();
    } catch (Throwable t) {
      $this_$receiver.database.endTransaction();
      $this_$receiver.deletePodcastCategoryStatement.release(_stmt);
      throw t;
    }
    $this_$receiver.database.endTransaction();
    if (_stmt == $this_$receiver.deletePodcastCategoryStatement.statement) {
      $this_$receiver.deletePodcastCategoryStatement.lock.set(false);
    }
    $this_$receiver.database.assertNotMainThread();
    $this_$receiver.database.beginTransaction();
    try {
      $this_$receiver.insertPodcastCategoryAdapter.insert(entities);
      $this_$receiver.database.setTransactionSuccessful();
    } finally {
      $this_$receiver.database.endTransaction();
    }
  }
}
