/*
 * Clears podcast data by running six shared delete statements of a PodcastDaoDeleteImpl one after
 * another, each in its own transaction. The steps are not grouped: if the fourth delete throws,
 * the first three stay committed and the rest never run. Each step acquires its statement,
 * executes it and ends the transaction. It then clears the statement's lock when the acquired
 * statement is the shared one.
 */
package unnamed;

public final class PodcastDaoDeleteHelper {
  /**
   * The argument is cast to PodcastDaoDeleteImpl, so any other PodcastDeleteTarget implementation
   * fails with ClassCastException before anything is deleted.
   */
  public static void deleteAll(PodcastDeleteTarget $this) {
    PodcastDaoDeleteImpl $this_$receiver = (PodcastDaoDeleteImpl) $this;
    // The thread check runs before every step, not just once.
    $this_$receiver.database.assertNotMainThread();
    SupportSQLiteStatement _stmt = $this_$receiver.firstDeleteStatement.acquire();
    $this_$receiver.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      $this_$receiver.database.setTransactionSuccessful();
    } catch (Throwable t) {
      $this_$receiver.database.endTransaction();
      $this_$receiver.firstDeleteStatement.release(_stmt);
      throw t;
    }
    $this_$receiver.database.endTransaction();
    // On success the lock is cleared directly instead; the identity check means only the shared
    // statement has its lock reset, not a separately created one.
    if (_stmt == $this_$receiver.firstDeleteStatement.statement) {
      $this_$receiver.firstDeleteStatement.lock.set(false);
    }
    $this_$receiver.database.assertNotMainThread();
    SupportSQLiteStatement _stmt_1 = $this_$receiver.secondDeleteStatement.acquire();
    $this_$receiver.database.beginTransaction();
    try {
      _stmt_1.executeUpdateDelete();
      $this_$receiver.database.setTransactionSuccessful();
    } catch (Throwable t) {
      $this_$receiver.database.endTransaction();
      $this_$receiver.secondDeleteStatement.release(_stmt_1);
      throw t;
    }
    $this_$receiver.database.endTransaction();
    if (_stmt_1 == $this_$receiver.secondDeleteStatement.statement) {
      $this_$receiver.secondDeleteStatement.lock.set(false);
    }
    $this_$receiver.database.assertNotMainThread();
    SupportSQLiteStatement _stmt_2 = $this_$receiver.thirdDeleteStatement.acquire();
    $this_$receiver.database.beginTransaction();
    try {
      _stmt_2.executeUpdateDelete();
      $this_$receiver.database.setTransactionSuccessful();
    } catch (Throwable t) {
      $this_$receiver.database.endTransaction();
      $this_$receiver.thirdDeleteStatement.release(_stmt_2);
      throw t;
    }
    $this_$receiver.database.endTransaction();
    if (_stmt_2 == $this_$receiver.thirdDeleteStatement.statement) {
      $this_$receiver.thirdDeleteStatement.lock.set(false);
    }
    $this_$receiver.database.assertNotMainThread();
    SupportSQLiteStatement _stmt_3 = $this_$receiver.fourthDeleteStatement.acquire();
    $this_$receiver.database.beginTransaction();
    try {
      _stmt_3.executeUpdateDelete();
      $this_$receiver.database.setTransactionSuccessful();
    } catch (Throwable t) {
      $this_$receiver.database.endTransaction();
      $this_$receiver.fourthDeleteStatement.release(_stmt_3);
      throw t;
    }
    $this_$receiver.database.endTransaction();
    if (_stmt_3 == $this_$receiver.fourthDeleteStatement.statement) {
      $this_$receiver.fourthDeleteStatement.lock.set(false);
    }
    $this_$receiver.database.assertNotMainThread();
    SupportSQLiteStatement _stmt_4 = $this_$receiver.fifthDeleteStatement.acquire();
    $this_$receiver.database.beginTransaction();
    try {
      _stmt_4.executeUpdateDelete();
      $this_$receiver.database.setTransactionSuccessful();
    } catch (Throwable t) {
      $this_$receiver.database.endTransaction();
      $this_$receiver.fifthDeleteStatement.release(_stmt_4);
      throw t;
    }
    $this_$receiver.database.endTransaction();
    if (_stmt_4 == $this_$receiver.fifthDeleteStatement.statement) {
      $this_$receiver.fifthDeleteStatement.lock.set(false);
    }
    $this_$receiver.database.assertNotMainThread();
    SupportSQLiteStatement _stmt_5 = $this_$receiver.sixthDeleteStatement.acquire();
    $this_$receiver.database.beginTransaction();
    try {
      _stmt_5.executeUpdateDelete();
      $this_$receiver.database.setTransactionSuccessful();
    } catch (Throwable t) {
      $this_$receiver.database.endTransaction();
      $this_$receiver.sixthDeleteStatement.release(_stmt_5);
      throw t;
    }
    $this_$receiver.database.endTransaction();
    if (_stmt_5 == $this_$receiver.sixthDeleteStatement.statement) {
      $this_$receiver.sixthDeleteStatement.lock.set(false);
    }
  }
}
