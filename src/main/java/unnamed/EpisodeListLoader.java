/*
 * Runs the stored query against the owner's database and turns every row of the resulting cursor
 * into an Episode, returning them in cursor order. Column positions are looked up by name once.
 * Then each row is read column by column, integer flags are turned into booleans and the values
 * are handed to Episode's constructor. The cursor is closed whatever happens, while the query
 * object lives on until finalize.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class EpisodeListLoader implements Callable<List<Episode>> {
  /**
   * Source of the database the query runs on; it is read on every call.
   */
  public final PlayerContentDaoImpl owner;

  /**
   * The query given to vg.b on each call; call() never releases it, so the loader can run more
   * than once.
   */
  public final og statement;

  public EpisodeListLoader(PlayerContentDaoImpl owner, og statement) {
    super();
    this.owner = owner;
    this.statement = statement;
  }

  @Override
  public List<Episode> call() throws Exception {
    // Everything after this runs inside the try, so this cursor is closed even if a lookup, a read
    // or the Episode constructor throws.
    final Cursor _cursor = vg.b(this.owner.database, this.statement, false, null);
    try {
      // Indexes are resolved by name before the loop, so the reads below do not depend on the
      // column order of the SELECT and each row costs no lookups.
      final int _cursorIndexOfId = za.h(_cursor, "id");
      final int _cursorIndexOfTitle = za.h(_cursor, "title");
      final int _cursorIndexOfImageUrl = za.h(_cursor, "imageUrl");
      final int _cursorIndexOfAudioUrl = za.h(_cursor, "audioUrl");
      final int _cursorIndexOfEpisodeNumber = za.h(_cursor, "episodeNumber");
      final int _cursorIndexOfSeason = za.h(_cursor, "seasonNumber");
      final int _cursorIndexOfDuration = za.h(_cursor, "duration");
      final int _cursorIndexOfPublicationDate = za.h(_cursor, "publicationDate");
      final int _cursorIndexOfPodcastId = za.h(_cursor, "podcastId");
      final int _cursorIndexOfCommentsCount = za.h(_cursor, "commentsCount");
      final int _cursorIndexOfLikesCount = za.h(_cursor, "likesCount");
      final int _cursorIndexOfListenedDateTime = za.h(_cursor, "listenedDateTime");
      final int _cursorIndexOfLastPlayPosition = za.h(_cursor, "lastPlayPosition");
      final int _cursorIndexOfIsCommented = za.h(_cursor, "isCommented");
      final int _cursorIndexOfIsLiked = za.h(_cursor, "isLiked");
      final int _cursorIndexOfListenersCount = za.h(_cursor, "listenersCount");
      final int _cursorIndexOfLink = za.h(_cursor, "link");
      final int _cursorIndexOfSharesCount = za.h(_cursor, "sharesCount");
      final int _cursorIndexOfIsExplicit = za.h(_cursor, "isExplicit");
      final int _cursorIndexOfIsExclusive = za.h(_cursor, "isExclusive");
      final int _cursorIndexOfIsPremium = za.h(_cursor, "isPremium");
      final int _cursorIndexOfIsRichAudio = za.h(_cursor, "isRichAudio");
      final int _cursorIndexOfIsInQueue = za.h(_cursor, "isInQueue");
      final int _cursorIndexOfIsSubscribed = za.h(_cursor, "isSubscribed");
      final int _cursorIndexOfPodcastTitle = za.h(_cursor, "podcastTitle");
      final int _cursorIndexOfPodcastImageUrl = za.h(_cursor, "podcastImageUrl");
      // Presized to the row count; with zero rows the loop never runs and an empty list, not null,
      // is returned.
      final List<Episode> _result = new ArrayList<Episode>(_cursor.getCount());
      // moveToNext() starts before the first row, so the first call lands on row one and the loop
      // ends after the last.
      while (_cursor.moveToNext()) {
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
        final int _tmpSeason;
        _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
        final long _tmpDuration;
        // Durations and timestamps are read as long, so values past the int range are kept.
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
        final int commentedFlag;
        // Flags are stored as integers: any nonzero value counts as true, so 1 gives true, 0 gives
        // false and a stored 2 would also give true.
        commentedFlag = _cursor.getInt(_cursorIndexOfIsCommented);
        _tmpIsCommented = commentedFlag != 0;
        final boolean _tmpIsLiked;
        final int likedFlag;
        likedFlag = _cursor.getInt(_cursorIndexOfIsLiked);
        _tmpIsLiked = likedFlag != 0;
        final int _tmpListenersCount;
        _tmpListenersCount = _cursor.getInt(_cursorIndexOfListenersCount);
        final String _tmpLink;
        _tmpLink = _cursor.getString(_cursorIndexOfLink);
        final int _tmpSharesCount;
        _tmpSharesCount = _cursor.getInt(_cursorIndexOfSharesCount);
        final boolean _tmpIsExplicit;
        final int explicitFlag;
        explicitFlag = _cursor.getInt(_cursorIndexOfIsExplicit);
        _tmpIsExplicit = explicitFlag != 0;
        final boolean _tmpIsExclusive;
        final int exclusiveFlag;
        exclusiveFlag = _cursor.getInt(_cursorIndexOfIsExclusive);
        _tmpIsExclusive = exclusiveFlag != 0;
        final boolean _tmpIsPremium;
        final int premiumFlag;
        premiumFlag = _cursor.getInt(_cursorIndexOfIsPremium);
        _tmpIsPremium = premiumFlag != 0;
        final boolean _tmpIsRichAudio;
        final int richAudioFlag;
        richAudioFlag = _cursor.getInt(_cursorIndexOfIsRichAudio);
        _tmpIsRichAudio = richAudioFlag != 0;
        final boolean _tmpIsInQueue;
        final int inQueueFlag;
        inQueueFlag = _cursor.getInt(_cursorIndexOfIsInQueue);
        _tmpIsInQueue = inQueueFlag != 0;
        final boolean _tmpIsSubscribed;
        final int subscribedFlag;
        subscribedFlag = _cursor.getInt(_cursorIndexOfIsSubscribed);
        _tmpIsSubscribed = subscribedFlag != 0;
        final String _tmpPodcastTitle;
        _tmpPodcastTitle = _cursor.getString(_cursorIndexOfPodcastTitle);
        final String _tmpPodcastImageUrl;
        _tmpPodcastImageUrl = _cursor.getString(_cursorIndexOfPodcastImageUrl);
        // Arguments follow Episode's constructor rather than the read order: isCommented and
        // isLiked come right after likesCount, and lastPlayPosition is passed before
        // listenedDateTime.
        final Episode _item = new Episode(_tmpId,_tmpTitle,_tmpImageUrl,_tmpAudioUrl,_tmpEpisodeNumber,_tmpSeason,_tmpDuration,_tmpPublicationDate,_tmpPodcastId,_tmpCommentsCount,_tmpLikesCount,_tmpIsCommented,_tmpIsLiked,_tmpLastPlayPosition,_tmpListenedDateTime,_tmpListenersCount,_tmpLink,_tmpSharesCount,_tmpIsExplicit,_tmpIsExclusive,_tmpIsPremium,_tmpIsRichAudio,_tmpIsInQueue,_tmpIsSubscribed,_tmpPodcastTitle,_tmpPodcastImageUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing here releases the cursor on both the return path and the exception path.
      _cursor.close();
    }
  }

  @Override
  public void finalize() {
    // The statement is handed to O() only here, when the garbage collector finalizes the loader.
    this.statement.O();
  }
}
