/*
 * Reads at most one Episode from a prepared query inside a database transaction. call() resolves
 * all 26 column indices, maps the first row into an Episode through its constructor, and marks the
 * transaction successful before closing the cursor and ending the transaction. The query object is
 * released only in finalize, so call() never releases it and can run it more than once while this
 * object is alive.
 */
package unnamed;

import android.database.Cursor;

import java.util.concurrent.Callable;

public class EpisodeQueryCallable3 implements Callable {
    public final PlayerContentDaoImpl _dao;
    public final SqlQuery query;

    public EpisodeQueryCallable3(PlayerContentDaoImpl __dao, final SqlQuery query) {
        this._dao = __dao;
        this.query = query;
    }

    @Override
    public void finalize() {
        query.release();
    }

    @Override
    public Object call() throws Exception {
        // setTransactionSuccessful is reached only on the normal path, so if the query, an index
        // lookup or a read throws, endTransaction in the outer finally runs without it.
        this._dao.__db.beginTransaction();
        try {
            final Cursor _cursor = DbQueryHelper.query(_dao.__db, this.query, false, null);
            try {
                // Every index is looked up once, before any row is read, so each read below uses a
                // stored position rather than a name.
                final int _cursorIndexOfId = CursorHelper.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfTitle = CursorHelper.getColumnIndexOrThrow(_cursor, "title");
                final int _cursorIndexOfImageUrl = CursorHelper.getColumnIndexOrThrow(_cursor, "imageUrl");
                final int _cursorIndexOfAudioUrl = CursorHelper.getColumnIndexOrThrow(_cursor, "audioUrl");
                final int _cursorIndexOfEpisodeNumber = CursorHelper.getColumnIndexOrThrow(_cursor, "episodeNumber");
                final int _cursorIndexOfSeasonNumber = CursorHelper.getColumnIndexOrThrow(_cursor, "seasonNumber");
                final int _cursorIndexOfDuration = CursorHelper.getColumnIndexOrThrow(_cursor, "duration");
                final int _cursorIndexOfPublicationDate = CursorHelper.getColumnIndexOrThrow(_cursor, "publicationDate");
                final int _cursorIndexOfPodcastId = CursorHelper.getColumnIndexOrThrow(_cursor, "podcastId");
                final int _cursorIndexOfCommentsCount = CursorHelper.getColumnIndexOrThrow(_cursor, "commentsCount");
                final int _cursorIndexOfLikesCount = CursorHelper.getColumnIndexOrThrow(_cursor, "likesCount");
                final int _cursorIndexOfListenedDateTime = CursorHelper.getColumnIndexOrThrow(_cursor, "listenedDateTime");
                final int _cursorIndexOfLastPlayPosition = CursorHelper.getColumnIndexOrThrow(_cursor, "lastPlayPosition");
                final int _cursorIndexOfIsCommented = CursorHelper.getColumnIndexOrThrow(_cursor, "isCommented");
                final int _cursorIndexOfIsLiked = CursorHelper.getColumnIndexOrThrow(_cursor, "isLiked");
                final int _cursorIndexOfListenersCount = CursorHelper.getColumnIndexOrThrow(_cursor, "listenersCount");
                final int _cursorIndexOfLink = CursorHelper.getColumnIndexOrThrow(_cursor, "link");
                final int _cursorIndexOfSharesCount = CursorHelper.getColumnIndexOrThrow(_cursor, "sharesCount");
                final int _cursorIndexOfIsExplicit = CursorHelper.getColumnIndexOrThrow(_cursor, "isExplicit");
                final int _cursorIndexOfIsExclusive = CursorHelper.getColumnIndexOrThrow(_cursor, "isExclusive");
                final int _cursorIndexOfIsPremium = CursorHelper.getColumnIndexOrThrow(_cursor, "isPremium");
                final int _cursorIndexOfIsRichAudio = CursorHelper.getColumnIndexOrThrow(_cursor, "isRichAudio");
                final int _cursorIndexOfIsInQueue = CursorHelper.getColumnIndexOrThrow(_cursor, "isInQueue");
                final int _cursorIndexOfIsSubscribed = CursorHelper.getColumnIndexOrThrow(_cursor, "isSubscribed");
                final int _cursorIndexOfPodcastTitle = CursorHelper.getColumnIndexOrThrow(_cursor, "podcastTitle");
                final int _cursorIndexOfPodcastImageUrl = CursorHelper.getColumnIndexOrThrow(_cursor, "podcastImageUrl");
                final Episode _result;
                // Only the first row is mapped and any later rows are ignored; an empty result
                // gives null instead of throwing.
                if (_cursor.moveToFirst()) {
                    final String _tmpId;
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                    final String _tmpTitle;
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                    final String _tmpImageUrl;
                    _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                    final String _tmpAudioUrl;
                    _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
                    final int _tmpEpisodeNumber;
                    _tmpEpisodeNumber = _cursor.getInt(_cursorIndexOfEpisodeNumber);
                    final int _tmpSeasonNumber;
                    _tmpSeasonNumber = _cursor.getInt(_cursorIndexOfSeasonNumber);
                    final long _tmpDuration;
                    _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                    final long _tmpPublicationDate;
                    _tmpPublicationDate = _cursor.getLong(_cursorIndexOfPublicationDate);
                    final String _tmpPodcastId;
                    _tmpPodcastId = _cursor.getString(_cursorIndexOfPodcastId);
                    final int _tmpCommentsCount;
                    _tmpCommentsCount = _cursor.getInt(_cursorIndexOfCommentsCount);
                    final int _tmpLikesCount;
                    _tmpLikesCount = _cursor.getInt(_cursorIndexOfLikesCount);
                    final long _tmpListenedDateTime;
                    _tmpListenedDateTime = _cursor.getLong(_cursorIndexOfListenedDateTime);
                    final long _tmpLastPlayPosition;
                    _tmpLastPlayPosition = _cursor.getLong(_cursorIndexOfLastPlayPosition);
                    final boolean _tmpIsCommented;
                    final int _tmp;
                    // Flags are stored as integers, and any nonzero value counts as true, e.g. 0
                    // gives false while 1 or 2 give true.
                    _tmp = _cursor.getInt(_cursorIndexOfIsCommented);
                    _tmpIsCommented = _tmp != 0;
                    final boolean _tmpIsLiked;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsLiked);
                    _tmpIsLiked = _tmp_1 != 0;
                    final int _tmpListenersCount;
                    _tmpListenersCount = _cursor.getInt(_cursorIndexOfListenersCount);
                    final String _tmpLink;
                    _tmpLink = _cursor.getString(_cursorIndexOfLink);
                    final int _tmpSharesCount;
                    _tmpSharesCount = _cursor.getInt(_cursorIndexOfSharesCount);
                    final boolean _tmpIsExplicit;
                    final int _tmp_2;
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsExplicit);
                    _tmpIsExplicit = _tmp_2 != 0;
                    final boolean _tmpIsExclusive;
                    final int _tmp_3;
                    _tmp_3 = _cursor.getInt(_cursorIndexOfIsExclusive);
                    _tmpIsExclusive = _tmp_3 != 0;
                    final boolean _tmpIsPremium;
                    final int _tmp_4;
                    _tmp_4 = _cursor.getInt(_cursorIndexOfIsPremium);
                    _tmpIsPremium = _tmp_4 != 0;
                    final boolean _tmpIsRichAudio;
                    final int _tmp_5;
                    _tmp_5 = _cursor.getInt(_cursorIndexOfIsRichAudio);
                    _tmpIsRichAudio = _tmp_5 != 0;
                    final boolean _tmpIsInQueue;
                    final int _tmp_6;
                    _tmp_6 = _cursor.getInt(_cursorIndexOfIsInQueue);
                    _tmpIsInQueue = _tmp_6 != 0;
                    final boolean _tmpIsSubscribed;
                    final int _tmp_7;
                    _tmp_7 = _cursor.getInt(_cursorIndexOfIsSubscribed);
                    _tmpIsSubscribed = _tmp_7 != 0;
                    final String _tmpPodcastTitle;
                    _tmpPodcastTitle = _cursor.getString(_cursorIndexOfPodcastTitle);
                    final String _tmpPodcastImageUrl;
                    _tmpPodcastImageUrl = _cursor.getString(_cursorIndexOfPodcastImageUrl);
                    // The argument order differs from the column order above: isCommented and
                    // isLiked come before lastPlayPosition and listenedDateTime, and
                    // lastPlayPosition precedes listenedDateTime. Changes must follow the
                    // constructor's parameters, because swapping the two longs would compile yet
                    // store each value in the other field.
                    _result = new Episode(_tmpId, _tmpTitle, _tmpImageUrl, _tmpAudioUrl, _tmpEpisodeNumber, _tmpSeasonNumber, _tmpDuration, _tmpPublicationDate, _tmpPodcastId, _tmpCommentsCount, _tmpLikesCount, _tmpIsCommented, _tmpIsLiked, _tmpLastPlayPosition, _tmpListenedDateTime, _tmpListenersCount, _tmpLink, _tmpSharesCount, _tmpIsExplicit, _tmpIsExclusive, _tmpIsPremium, _tmpIsRichAudio, _tmpIsInQueue, _tmpIsSubscribed, _tmpPodcastTitle, _tmpPodcastImageUrl);
                } else {
                    _result = null;
                }
                // The transaction is marked successful even when no row was found, so a null
                // result is a normal outcome rather than a failure.
                _dao.__db.setTransactionSuccessful();
                return _result;
            } finally {
                // The cursor's finally sits inside the transaction's, so the cursor is always
                // closed before endTransaction runs.
                _cursor.close();
            }
        } finally {
            _dao.__db.endTransaction();
        }
    }
}
