/*
 * Runs a prepared query and maps at most one row of its result into a SeriesEntity, returning null
 * when the query yields no rows. Column positions are resolved by name first, then each column is
 * read and integer flags are turned into booleans. The cursor is closed after every call, while
 * the query object is released only when the callable itself is finalized, so call() can run the
 * same query more than once until then.
 */
package unnamed;

import android.database.Cursor;

import java.util.concurrent.Callable;

public class PodcastEntityCallable implements Callable<SeriesEntity> {
  
  public final RoomQuery roomSql;
  public final PodcastDaoImpl daoImpl;
  
  public PodcastEntityCallable(PodcastDaoImpl pDaoImpl, RoomQuery pRoomSql) {
    daoImpl = pDaoImpl;
    roomSql = pRoomSql ;
  }
  
  @Override
  public SeriesEntity call() throws Exception {
    SeriesEntity _result = null;
    final Cursor _cursor = DatabaseQueryUtils.query(daoImpl . ____database,roomSql,false,null );
    // Indexes are looked up by column name, so the order of columns in the query's projection does
    // not matter.
    try {final int _cursorIndexOfId= CursorColumnUtils.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfTitle= CursorColumnUtils.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfImageUrl= CursorColumnUtils.getColumnIndex(_cursor, "imageUrl");
      final int _cursorIndexOfDescription= CursorColumnUtils.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfCreationDate= CursorColumnUtils.getColumnIndex(_cursor, "creationDate");
      final int _cursorIndexOfIsExclusive= CursorColumnUtils.getColumnIndex(_cursor, "isExclusive");
      final int _cursorIndexOfIsRichAudio= CursorColumnUtils.getColumnIndex(_cursor, "isRichAudio");
      final int _cursorIndexOfSeasonsCount= CursorColumnUtils.getColumnIndex(_cursor, "seasonsCount");
      final int _cursorIndexOfEpisodesCount= CursorColumnUtils.getColumnIndex(_cursor, "episodesCount");
      final int _cursorIndexOfSubscriptionsCount= CursorColumnUtils.getColumnIndex(_cursor, "subscriptionsCount");
      final int _cursorIndexOfLink= CursorColumnUtils.getColumnIndex(_cursor, "link");
      final int _cursorIndexOfHasNewEpisode= CursorColumnUtils.getColumnIndex(_cursor, "hasNewEpisode");
      final int _cursorIndexOfIsSubscribed= CursorColumnUtils.getColumnIndex(_cursor, "isSubscribed");
      // Only the first row is read and any further rows are ignored; an empty result skips this
      // block and leaves _result null.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId=_cursor.getString(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle=_cursor.getString(_cursorIndexOfTitle);
        final String _tmpImageUrl;
        _tmpImageUrl=_cursor.getString(_cursorIndexOfImageUrl);
        final String _tmpDescription;
        _tmpDescription=_cursor.getString(_cursorIndexOfDescription);
        final long _tmpCreationDate;
        _tmpCreationDate=_cursor.getLong(_cursorIndexOfCreationDate);
        final boolean _tmpIsExclusive;
        final int _tmp;
        // SQLite keeps booleans as integers, so any non-zero value counts as true: 1 gives true
        // and 0 gives false.
        _tmp=_cursor.getInt(_cursorIndexOfIsExclusive);
        _tmpIsExclusive=_tmp!=0;
        final boolean _tmpIsRichAudio;
        final int _tmp_1;
        _tmp_1=_cursor.getInt(_cursorIndexOfIsRichAudio);
        _tmpIsRichAudio=_tmp_1!=0;
        final int _tmpSeasonsCount;
        _tmpSeasonsCount=_cursor.getInt(_cursorIndexOfSeasonsCount);
        final int _tmpEpisodesCount;
        _tmpEpisodesCount=_cursor.getInt(_cursorIndexOfEpisodesCount);
        final int _tmpSubscriptionsCount;
        _tmpSubscriptionsCount=_cursor.getInt(_cursorIndexOfSubscriptionsCount);
        final String _tmpLink;
        _tmpLink=_cursor.getString(_cursorIndexOfLink);
        final boolean _tmpHasNewEpisode;
        final int _tmp_2;
        _tmp_2=_cursor.getInt(_cursorIndexOfHasNewEpisode);
        _tmpHasNewEpisode=_tmp_2!=0;
        final boolean _tmpIsSubscribed;
        final int _tmp_3;
        _tmp_3=_cursor.getInt(_cursorIndexOfIsSubscribed);
        _tmpIsSubscribed=_tmp_3!=0;
        // The arguments follow the constructor's parameter order, so changing either side means
        // changing both.
        _result=new SeriesEntity(_tmpId,_tmpTitle,_tmpImageUrl,_tmpDescription,_tmpCreationDate,_tmpIsExclusive,_tmpIsRichAudio,_tmpSeasonsCount,_tmpEpisodesCount,_tmpSubscriptionsCount,_tmpLink,_tmpHasNewEpisode,_tmpIsSubscribed);
      }
    } finally {
      // Closing in finally frees the cursor even when reading a column throws.
      _cursor.close();
    }
    return _result;
  }
  @Override
  public void finalize() {
    // Release is tied to finalization rather than to call(), so the query stays usable across
    // repeated calls.
    roomSql.release();
  }
}
