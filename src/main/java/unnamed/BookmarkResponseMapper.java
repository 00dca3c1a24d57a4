package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A server page of bookmarks as the rows to store: each theme, its bookmark time and its episode. */
public class BookmarkResponseMapper implements Mapper<List<BookmarkRetrofitEntity>, List<BookmarkItem>> {
    public static BookmarkResponseMapper instance;
    public static final Object LOCK = new Object();

    @Override
    public List<BookmarkItem> map(List<BookmarkRetrofitEntity> page) {
        List<BookmarkItem> items = new ArrayList<>();
        if (page == null) {
            return items;
        }
        long now = System.currentTimeMillis();
        for (BookmarkRetrofitEntity b : page) {
            if (b == null) {
                continue;
            }
            BookmarkItem item = new BookmarkItem();
            // A bookmark without a time still sorts as bookmarked (theme_view needs bookmarkedAt != 0).
            long at = b.bookmarkedAt != null ? b.bookmarkedAt.getTime() : now;
            String episodeId = b.episodeId != null ? b.episodeId : (b.episode != null ? b.episode.id : null);
            item.theme = new BookmarkItem.BookmarkedTheme(b.bookmarkId, episodeId, b.title, b.startTime, b.endTime,
                    b.commentsCount, b.sharesCount, b.hidden, b.background, b.mainImageUrl, b.bookmarked, at);
            item.details = b.episode != null ? EpisodeResponseMapper.toRows(b.episode) : null;
            items.add(item);
        }
        return items;
    }
}
