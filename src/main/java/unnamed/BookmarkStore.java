package unnamed;

import com.zallenia.data.network.retrofit.service.ThemeService;

/**
 * The bookmarks page's bookmark repository: a removed bookmark leaves the stored list at once
 * (theme_personal_data, which the page's query reads) and is removed on the server.
 */
public class BookmarkStore extends BookmarkRepository implements SyncStore {
    public final ThemeDaoImpl themeDao;

    public BookmarkStore(ThemeDaoImpl themeDao) {
        this.themeDao = themeDao;
    }

    @Override
    public void removeTheme(String themeId, Object context) {
        BackgroundExecutor.execute(() -> {
            // in Room's transaction, so that the bookmarks query runs again
            themeDao.database.beginTransaction();
            try {
                themeDao.database.getOpenHelper().getWritableDatabase().execSQL(
                        "UPDATE theme_personal_data SET isBookmarked = 0 WHERE themeId = ?", new Object[]{themeId});
                themeDao.database.setTransactionSuccessful();
            } finally {
                themeDao.database.endTransaction();
            }
        });
        RetrofitClient client = RetrofitClient.getInstance();
        if (client.themeService == null) {
            client.themeService = client.retrofit.create(ThemeService.class);
        }
        super.removeTheme(themeId, context);
    }
}
