package unnamed;

import android.content.Context;

/**
 * The actions a list model offers on its items (BaseViewModelHolder, whose items are bookmarked
 * themes); ItemActionHandlerDefaults does them through the stores the getters give.
 */
public interface ItemActionHandler {
    ApiService getApiService();

    CacheStore getCacheStore();

    PrefStore getPrefStore();

    void followItem(String id);

    void unfollowItem(String id);

    void likeItem(String id);

    void unlikeItem(String id);

    void saveItem(String id);

    void unsaveItem(String id);

    void hideItem(String id);

    void unhideItem(String id);

    void shareItem(Context context, String id);

    void openItem(Context context, String id);

    void reportItem(Context context, String id);
}
