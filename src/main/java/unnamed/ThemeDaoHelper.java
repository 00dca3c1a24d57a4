package unnamed;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * The theme DAO's transaction bodies: ThemeDaoImpl runs them inside its transaction.
 */
public final class ThemeDaoHelper {
    /**
     * Stores the themes as the player lists hold them: the theme rows (content kept as JSON text)
     * and the listener's bookmarks on them.
     */
    public static void insertOrReplaceAll(ThemeDaoImpl dao, List<ThemeItem> list) {
        List<ThemeEntity> themes = new ArrayList<>();
        List<ThemePersonalData> personalData = new ArrayList<>();
        Gson gson = new Gson();
        for (ThemeItem item : list) {
            String content = item.contents == null ? null : gson.toJson(item.contents);
            themes.add(new ThemeEntity(item.id, item.episodeId, item.title, item.start, item.end, 0, 0, item.locked,
                    item.gradientIndex, item.imageUrl, content));
            personalData.add(new ThemePersonalData(item.id, item.bookmarked, item.bookmarked ? System.currentTimeMillis() : 0L));
        }
        dao.insertThemes(themes);
        dao.insertPersonalData(personalData);
    }

    /** Stores the themes (first) and the listener's data on them (second). */
    public static void upsertPairs(ThemeDaoImpl dao, ListResult<ThemeEntity, ThemePersonalData> pairs) {
        dao.insertThemes(pairs.first);
        dao.insertPersonalData(pairs.second);
    }
}
