/*
 * Turns the rows of a cursor into a list of ContentEntity objects, one per row. The cursor comes
 * from vg.b, given the DAO's db and the held query. Column positions are looked up by name once,
 * before the loop, and reused for every row. The cursor is closed whether the mapping succeeds or
 * throws. The query is released only when the callable is finalized.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class ContentQueryCallable implements Callable
{
	public final SeriesDao database;
	public final RoomQuery query;

	public ContentQueryCallable(SeriesDao database, RoomQuery query)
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
			int isPremiumIndex = za.h(cursor, "isPremium");
			int isHiddenIndex = za.h(cursor, "isHidden");
			int durationIndex = za.h(cursor, "duration");
			int trailerEpisodeIdIndex = za.h(cursor, "trailerEpisodeId");
			int linkIndex = za.h(cursor, "link");
			int descriptionIndex = za.h(cursor, "description");
			int listenedDurationIndex = za.h(cursor, "listenedDuration");
			int lastEpisodeIdIndex = za.h(cursor, "lastEpisodeId");
			int savedDateTimeIndex = za.h(cursor, "savedDateTime");
			int titlePodcastsIndex = za.h(cursor, "titlePodcasts");
			int titleThesesIndex = za.h(cursor, "titleTheses");
			int titleMaintainerIndex = za.h(cursor, "titleMaintainer");
			int isSavedIndex = za.h(cursor, "isSaved");
			// The list is presized to the row count. A result with no rows gives an empty list,
			// not null.
			ArrayList<ContentEntity> contentList = new ArrayList<>(cursor.getCount());
			while (cursor.moveToNext()) {
				String id = cursor.getString(idIndex);
				String title = cursor.getString(titleIndex);
				String imageUrl = cursor.getString(imageUrlIndex);
				// Integer flags become booleans: 0 is false, and any other value (1, -1, 5) is
				// true.
				boolean isPremium = cursor.getInt(isPremiumIndex) != 0;
				boolean isHidden = cursor.getInt(isHiddenIndex) != 0;
				long duration = cursor.getLong(durationIndex);
				String trailerEpisodeId = cursor.getString(trailerEpisodeIdIndex);
				String link = cursor.getString(linkIndex);
				String description = cursor.getString(descriptionIndex);
				long listenedDuration = cursor.getLong(listenedDurationIndex);
				String lastEpisodeId = cursor.getString(lastEpisodeIdIndex);
				long savedDateTime = cursor.getLong(savedDateTimeIndex);
				String titlePodcasts = cursor.getString(titlePodcastsIndex);
				String titleTheses = cursor.getString(titleThesesIndex);
				String titleMaintainer = cursor.getString(titleMaintainerIndex);
				boolean isSaved = cursor.getInt(isSavedIndex) != 0 ? true : false;
				// The argument order differs from the column order: link and description come
				// after savedDateTime here. Keep this mapping in step with the ContentEntity
				// constructor.
				ContentEntity contentCursor = new ContentEntity(id, title, imageUrl, isPremium, isHidden,
						duration, trailerEpisodeId, listenedDuration, lastEpisodeId, isSaved,
						savedDateTime, link, description, titlePodcasts, titleTheses, titleMaintainer);
				contentList.add(contentCursor);

			}
			return contentList;
		} finally {
			// This runs even if reading a row throws, so this method does not leave the cursor
			// open.
			cursor.close();
		}
	}

	@Override
	public void finalize()
	{
		// Release is tied to garbage collection, so the query stays held while this callable is
		// reachable, even after call has returned.
		this.query.releaseQuery();
	}
}
