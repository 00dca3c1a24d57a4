/*
 * Runs a prepared query and turns each result row into a DiscoverItem. Column positions are looked
 * up by name once, before the loop, and a missing column throws. The cursor is closed in finally,
 * even when mapping fails. The query object stays open across calls and is released only when this
 * callable is finalized, so call can run more than once.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class SubscriptionsQueryCallable implements Callable<List<DiscoverItem>> {
  public final RoomSQLiteQuery statement;
  public final DiscoverDao2 database;
  @Override
  public List<DiscoverItem> call() throws Exception {
    final Cursor cursor = DBUtil.query(database.database, statement, false, null);
    try {
      final int _cursorIndexOffType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
      final int _cursorIndexOffPosition = CursorUtil.getColumnIndexOrThrow(cursor, "position");
      final int _cursorIndexOffId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      final int _cursorIndexOffImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
      final int _cursorIndexOffLink = CursorUtil.getColumnIndexOrThrow(cursor, "link");
      final int _cursorIndexOffColor = CursorUtil.getColumnIndexOrThrow(cursor, "color");
      // The list is presized to the row count, so an empty result gives an empty list rather than
      // null.
      final List<DiscoverItem> _result = new ArrayList<DiscoverItem>(cursor.getCount());
      while(cursor.moveToNext()) {
        final DiscoverItem _item;
        final int _tmpType;
        _tmpType = cursor.getInt(_cursorIndexOffType);
        final int _tmpPosition;
        _tmpPosition = cursor.getInt(_cursorIndexOffPosition);
        final String _tmpId;
        _tmpId = cursor.getString(_cursorIndexOffId);
        final String _tmpImageUrl;
        _tmpImageUrl = cursor.getString(_cursorIndexOffImageUrl);
        final String _tmpLink;
        _tmpLink = cursor.getString(_cursorIndexOffLink);
        final int _tmpColor;
        _tmpColor = cursor.getInt(_cursorIndexOffColor);
        // The argument order must match DiscoverItem's constructor: type, position, id, imageUrl,
        // link, color.
        _item = new DiscoverItem(_tmpType,_tmpPosition,_tmpId,_tmpImageUrl,_tmpLink,_tmpColor);
        _result.add(_item);
      }
      return _result;
    } finally {
      cursor.close();
    }
  }

  @Override
  public void finalize() {
    statement.release();
  }

  public SubscriptionsQueryCallable(DiscoverDao2 database, RoomSQLiteQuery statement) {
    this.database = database;
    this.statement = statement;
  }
}
