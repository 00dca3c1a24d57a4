/*
 * Runs a query on the player-content database and maps each cursor row to a SeriesEntity,
 * returning the rows as a list. Column positions are looked up once before the loop. Each row is
 * then read as strings, a long date, int counts and integer flags turned into booleans. The cursor
 * is closed in finally whether mapping succeeds or throws. The query object's own cleanup runs
 * only when this callable is finalized, not at the end of call().
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class SeriesCursorCallable implements Callable {

    public final og query;
    public final PlayerContentDaoImpl database;

    public SeriesCursorCallable(PlayerContentDaoImpl database, og query) {
        this.database = database;
        this.query = query;
    }

    @Override
    public Object call() throws Exception {
        // The cursor is opened before the try, so if opening it throws there is nothing to close.
        Cursor _cursor = vg.b(database.database, query, false, null);
        int cursor_index_1 = 0, cursor_index_2 = 0, cursor_index_3 = 0, cursor_index_4 = 0, cursor_index_5 = 0,
                cursor_index_6 = 0, cursor_index_7 = 0, cursor_index_8 = 0, cursor_index_9 = 0, cursor_index_10 = 0;
        try {
            // Indices are found once here instead of on every row; later getters depend on each
            // index matching its column.
            cursor_index_1 = za.h(_cursor, "id");
            cursor_index_2 = za.h(_cursor, "title");
            cursor_index_3 = za.h(_cursor, "imageUrl");
            cursor_index_4 = za.h(_cursor, "description");
            cursor_index_5 = za.h(_cursor, "creationDate");
            cursor_index_6 = za.h(_cursor, "isExclusive");
            cursor_index_7 = za.h(_cursor, "isRichAudio");
            cursor_index_8 = za.h(_cursor, "seasonsCount");
            cursor_index_9 = za.h(_cursor, "episodesCount");
            cursor_index_10 = za.h(_cursor, "subscriptionsCount");
            int cursor_index_11 = za.h(_cursor, "link");

            int cursor_index_12 = za.h(_cursor, "hasNewEpisode");
            int cursor_index_13 = za.h(_cursor, "isSubscribed");
            int cursor_index_14 = za.h(_cursor, "isSubscribed");

            // Presized to the row count so the list does not grow while rows are added.
            final List<SeriesEntity> _result = new ArrayList(_cursor.getCount());
            // The cursor starts before the first row, so an empty result skips the loop and
            // returns an empty list, never null.
            while (_cursor.moveToNext()) {
                final SeriesEntity _item;
                final String _tmpId;
                _tmpId = _cursor.getString(cursor_index_1);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(cursor_index_2);
                final String _tmpImageUrl;
                _tmpImageUrl = _cursor.getString(cursor_index_3);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(cursor_index_4);
                final long _tmpCreationDate;
                // The creation date is stored as a long, and is read as one so it is not truncated
                // to an int.
                _tmpCreationDate = _cursor.getLong(cursor_index_5);
                final boolean _tmpIsExclusive;
                final int _tmp_IsExclusive;
                _tmp_IsExclusive = _cursor.getInt(cursor_index_6);
                // Flags are stored as integers, and any nonzero value means true; e.g. 1 gives
                // true and 0 gives false.
                _tmpIsExclusive = _tmp_IsExclusive != 0;
                final boolean _tmpIsRichAudio;
                final int _tmp_IsRichAudio;
                _tmp_IsRichAudio = _cursor.getInt(cursor_index_7);
                _tmpIsRichAudio = _tmp_IsRichAudio != 0;
                final int _tmpSeasonsCount;
                _tmpSeasonsCount = _cursor.getInt(cursor_index_8);
                final int _tmpEpisodesCount;
                _tmpEpisodesCount = _cursor.getInt(cursor_index_9);
                final int _tmpSubscriptionsCount;
                _tmpSubscriptionsCount = _cursor.getInt(cursor_index_10);
                final String _tmpLink;
                _tmpLink = _cursor.getString(cursor_index_11);
                final boolean _tmpHasNewEpisode;
                final int _tmp_HasNewEpisode;
                _tmp_HasNewEpisode = _cursor.getInt(cursor_index_12);
                _tmpHasNewEpisode = _tmp_HasNewEpisode != 0;
                final boolean _tmpIsSubscribed;
                final int _tmp_IsSubscribed;
                _tmp_IsSubscribed = _cursor.getInt(cursor_index_13);
                _tmpIsSubscribed = _tmp_IsSubscribed != 0;
                // second "isSubscribed" column is read but its value is not used
                _cursor.getInt(cursor_index_14);
                // Argument order must match the SeriesEntity constructor: id, title, image,
                // description, date, two flags, three counts, link, then the last two flags.
                _item = new SeriesEntity(_tmpId,_tmpTitle, _tmpImageUrl,
                        _tmpDescription, _tmpCreationDate,  _tmpIsExclusive, _tmpIsRichAudio,
                        _tmpSeasonsCount, _tmpEpisodesCount, _tmpSubscriptionsCount, _tmpLink,  _tmpHasNewEpisode, _tmpIsSubscribed);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing in finally frees the cursor even when a getter throws partway through the
            // rows.
            _cursor.close();
        }
    }

    @Override
    public void finalize() {
        // Runs at finalization rather than after each call(), so the query object stays in place
        // for as long as this callable exists.
        query.O();
    }
}
