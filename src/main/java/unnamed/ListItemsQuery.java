/*
 * Turns every row of a query on the discover DAO's database into a ListItem. Column indices are
 * looked up by name once, before the loop, and each row is then read by index. The integer columns
 * isPremium, isHidden and isSaved become booleans that are true for any nonzero value. The cursor
 * is closed in a finally block, and the query is released only in finalize.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class ListItemsQuery implements Callable<List<ListItem>> {
  public final DiscoverDao2 dao;

  public final RoomQuery query;

  public ListItemsQuery(DiscoverDao2 dao, RoomQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public List<ListItem> call() throws Exception {
    Cursor cursor = DBUtil.query(dao.database, query, false, null);
    try {
      // The name lookups run once per call, so each row is read by index alone.
      int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
      int _cursorIndexOfPosition = CursorUtil.getColumnIndex(cursor, "position");
      int _cursorIndexOfInnerPosition = CursorUtil.getColumnIndex(cursor, "innerPosition");
      int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
      int _cursorIndexOfTitle = CursorUtil.getColumnIndex(cursor, "title");
      int _cursorIndexOfImageUrl = CursorUtil.getColumnIndex(cursor, "imageUrl");
      int _cursorIndexOfIsPremium = CursorUtil.getColumnIndex(cursor, "isPremium");
      int _cursorIndexOfIsHidden = CursorUtil.getColumnIndex(cursor, "isHidden");
      int _cursorIndexOfDuration = CursorUtil.getColumnIndex(cursor, "duration");
      int _cursorIndexOfTrailerEpisodeId = CursorUtil.getColumnIndex(cursor, "trailerEpisodeId");
      int _cursorIndexOfLink = CursorUtil.getColumnIndex(cursor, "link");
      int _cursorIndexOfDescription = CursorUtil.getColumnIndex(cursor, "description");
      int _cursorIndexOfListenedDuration = CursorUtil.getColumnIndex(cursor, "listenedDuration");
      int _cursorIndexOfLastEpisodeId = CursorUtil.getColumnIndex(cursor, "lastEpisodeId");
      int _cursorIndexOfSavedDateTime = CursorUtil.getColumnIndex(cursor, "savedDateTime");
      int _cursorIndexOfTitlePodcasts = CursorUtil.getColumnIndex(cursor, "titlePodcasts");
      int _cursorIndexOfTitleMaintainer = CursorUtil.getColumnIndex(cursor, "titleMaintainer");
      int _cursorIndexOfIsSaved = CursorUtil.getColumnIndex(cursor, "isSaved");
      // The capacity is set to the row count so the list does not grow during the loop. An empty
      // cursor yields an empty list, never null.
      List<ListItem> _result = new ArrayList<ListItem>(cursor.getCount());
      // A fresh cursor sits before the first row, so the first moveToNext lands on row zero, and
      // the loop ends after the last row.
      while(cursor.moveToNext()) {
        final ListItem _item;
        final int _tmpType;
        _tmpType = cursor.getInt(_cursorIndexOfType);
        final int _tmpPosition;
        _tmpPosition = cursor.getInt(_cursorIndexOfPosition);
        final int _tmpInnerPosition;
        _tmpInnerPosition = cursor.getInt(_cursorIndexOfInnerPosition);
        final String _tmpId;
        _tmpId = cursor.getString(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = cursor.getString(_cursorIndexOfTitle);
        final String _tmpImageUrl;
        _tmpImageUrl = cursor.getString(_cursorIndexOfImageUrl);
        final boolean _tmpIsPremium;
        final int _tmp;
        _tmp = cursor.getInt(_cursorIndexOfIsPremium);
        // For example, a stored 1 or 2 gives true and 0 gives false.
        _tmpIsPremium = _tmp != 0;
        final boolean _tmpIsHidden;
        final int _tmp_1;
        _tmp_1 = cursor.getInt(_cursorIndexOfIsHidden);
        _tmpIsHidden = _tmp_1 != 0;
        final long _tmpDuration;
        _tmpDuration = cursor.getLong(_cursorIndexOfDuration);
        final String _tmpTrailerEpisodeId;
        _tmpTrailerEpisodeId = cursor.getString(_cursorIndexOfTrailerEpisodeId);
        final String _tmpLink;
        _tmpLink = cursor.getString(_cursorIndexOfLink);
        final String _tmpDescription;
        _tmpDescription = cursor.getString(_cursorIndexOfDescription);
        final long _tmpListenedDuration;
        _tmpListenedDuration = cursor.getLong(_cursorIndexOfListenedDuration);
        final String _tmpLastEpisodeId;
        _tmpLastEpisodeId = cursor.getString(_cursorIndexOfLastEpisodeId);
        final long _tmpSavedDateTime;
        _tmpSavedDateTime = cursor.getLong(_cursorIndexOfSavedDateTime);
        final String _tmpTitlePodcasts;
        _tmpTitlePodcasts = cursor.getString(_cursorIndexOfTitlePodcasts);
        final String _tmpTitleMaintainer;
        _tmpTitleMaintainer = cursor.getString(_cursorIndexOfTitleMaintainer);
        final boolean _tmpIsSaved;
        final int _tmp_2;
        _tmp_2 = cursor.getInt(_cursorIndexOfIsSaved);
        _tmpIsSaved = _tmp_2 != 0;
        // The constructor order differs from the order the columns are read in: listenedDuration,
        // lastEpisodeId, isSaved and savedDateTime come before link and description, and null
        // fills the slot between titlePodcasts and titleMaintainer. Keep this order if the
        // ListItem constructor changes.
        _item = new ListItem(_tmpType,_tmpPosition,_tmpInnerPosition,_tmpId,_tmpTitle,_tmpImageUrl,_tmpIsPremium,_tmpIsHidden,_tmpDuration,_tmpTrailerEpisodeId,_tmpListenedDuration,_tmpLastEpisodeId,_tmpIsSaved,_tmpSavedDateTime,_tmpLink,_tmpDescription,_tmpTitlePodcasts,null,_tmpTitleMaintainer);
        _result.add(_item);
      }
      return _result;
    } finally {
      cursor.close();
    }
  }

  /**
   * The query is released here, at garbage collection, not when call returns, so the same instance
   * can run call more than once.
   */
  @Override
  public void finalize() {
    query.release();
  }
}
