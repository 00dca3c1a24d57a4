/*
 * Maps every row of a cursor into an Episode and returns them as a list in cursor order. The
 * cursor comes from vg.b, given the EpisodeDao's db and the held query. All 26 column positions
 * are looked up by name once, up front, and reused for each row. Integer flag columns become
 * booleans, and the cursor is closed in a finally block. The held query is released when this
 * object is finalized, not when call returns.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class EpisodeQueryCallable2 implements Callable
{
	public final EpisodeDao database;
	public final RoomQuery query;

	public EpisodeQueryCallable2(EpisodeDao database, RoomQuery query)
	{
		this.database = database;
		this.query = query;
	}

	@Override
	public Object call() throws Exception
	{
		Cursor cursor = vg.b(this.database.db, this.query, false, null);
		try {
			int idIndex = za.h(cursor, "id");
			int titleIndex = za.h(cursor, "title");
			int imageUrlIndex = za.h(cursor, "imageUrl");
			int audioUrl = za.h(cursor, "audioUrl");
			int episodeNumberIndex = za.h(cursor, "episodeNumber");
			int seasonNumberIndex = za.h(cursor, "seasonNumber");
			int durationIndex = za.h(cursor, "duration");
			int publicationDateIndex = za.h(cursor, "publicationDate");
			int podcastIdIndex = za.h(cursor, "podcastId");
			int commentsCountIndex = za.h(cursor, "commentsCount");
			int likesCountIndex = za.h(cursor, "likesCount");
			int listenedDateTimeIndex = za.h(cursor, "listenedDateTime");
			int lastPlayPositionIndex = za.h(cursor, "lastPlayPosition");
			int isCommentedIndex = za.h(cursor, "isCommented");
			int isLikedIndex = za.h(cursor, "isLiked");
			int listenersCountIndex = za.h(cursor, "listenersCount");
			int linkIndex = za.h(cursor, "link");
			// The column is named "sharesCount", while the local is sharedCountIndex; the lookup
			// uses the string passed here.
			int sharedCountIndex = za.h(cursor, "sharesCount");
			int isExplicitIndex = za.h(cursor, "isExplicit");
			int isExclusiveIndex = za.h(cursor, "isExclusive");
			int isPremiumIndex = za.h(cursor, "isPremium");
			int isRichAudioIndex = za.h(cursor, "isRichAudio");
			int isInQueueIndex = za.h(cursor, "isInQueue");
			int isSubscribedIndex = za.h(cursor, "isSubscribed");
			int podcastTitleIndex = za.h(cursor, "podcastTitle");
			int podcastImageUrlIndex = za.h(cursor, "podcastImageUrl");
			// The list is sized to the row count up front, and a query with no rows returns an
			// empty list. Despite its name, the list holds Episode objects.
			ArrayList<Episode> videoList = new ArrayList<>(cursor.getCount());
			while (cursor.moveToNext()) {
				String id = cursor.getString(idIndex);
				String title = cursor.getString(titleIndex);
				String imageUrl = cursor.getString(imageUrlIndex);
				String audioUrlCursor = cursor.getString(audioUrl);
				int episodeNumberCursor = cursor.getInt(episodeNumberIndex);
				int seasonNumberCursor = cursor.getInt(seasonNumberIndex);
				long durationCursor = cursor.getLong(durationIndex);
				long publicationDateCursor = cursor.getLong(publicationDateIndex);
				String podcastIdCursor = cursor.getString(podcastIdIndex);
				int commentsCountCursor = cursor.getInt(commentsCountIndex);
				int likesCountCursor = cursor.getInt(likesCountIndex);
				long listenedDateTimeCursor = cursor.getLong(listenedDateTimeIndex);
				long lastPlayPositionCursor = cursor.getLong(lastPlayPositionIndex);
				// For flag columns, 0 maps to false and any non-zero value maps to true, so 1 and
				// 2 both give true.
				boolean isCommentedCursor = cursor.getInt(isCommentedIndex) != 0;
				boolean isLikedCursor = cursor.getInt(isLikedIndex) != 0;
				int listenersCountCursor = cursor.getInt(listenersCountIndex);
				String link = cursor.getString(linkIndex);
				int sharesCountCursor = cursor.getInt(sharedCountIndex);
				boolean isExplicitCursor = cursor.getInt(isExplicitIndex) != 0 ? true : false;
				boolean isExclusiveCursor = cursor.getInt(isExclusiveIndex) != 0 ? true : false;
				boolean isPremiumCursor = cursor.getInt(isPremiumIndex) != 0 ? true : false;
				boolean isRichAudioCursor = cursor.getInt(isRichAudioIndex) != 0 ? true : false;
				boolean isInQueueCursor = cursor.getInt(isInQueueIndex) != 0 ? true : false;
				boolean isSubscribedCursor = cursor.getInt(isSubscribedIndex) != 0 ? true : false;
				String podcastTitleCursor = cursor.getString(podcastTitleIndex);
				String podcastImageUrlCursor = cursor.getString(podcastImageUrlIndex);
				// The arguments are not passed in read order. isCommented and isLiked come before
				// the two longs, and lastPlayPosition is passed ahead of listenedDateTime, the
				// reverse of how they were read. Keep this in step with the Episode constructor.
				videoList.add(new Episode(id, title, imageUrl, audioUrlCursor, episodeNumberCursor,
						seasonNumberCursor, durationCursor, publicationDateCursor, podcastIdCursor,
						commentsCountCursor, likesCountCursor, isCommentedCursor, isLikedCursor,
						lastPlayPositionCursor, listenedDateTimeCursor, listenersCountCursor, link,
						sharesCountCursor, isExplicitCursor, isExclusiveCursor, isPremiumCursor,
						isRichAudioCursor, isInQueueCursor, isSubscribedCursor, podcastTitleCursor,
						podcastImageUrlCursor));
			}
			return videoList;
		} finally {
			// This runs even when a getter throws, so an exception does not leave the cursor open
			// here.
			cursor.close();
		}
	}

	@Override
	public void finalize()
	{
		// Release depends on garbage collection, so the query stays held as long as this callable
		// is reachable.
		this.query.releaseQuery();
	}
}
