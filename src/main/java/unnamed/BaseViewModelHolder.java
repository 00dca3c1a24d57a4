/*
 * Base view model that takes the data, cache, preference and sync stores from
 * AppHelper.sharedInstance when it is built, and keeps a Paginator over the data store's bookmark
 * source. The paginator is registered in the constructor and again in onActive, and it is
 * unregistered in onInactive. Every item action (follow, like, save, hide, report, their
 * opposites, share and open) goes to the method of the same name in ItemActionHandlerDefaults,
 * with this holder passed as the handler.
 */
package unnamed;

import android.content.Context;

public class BaseViewModelHolder extends BaseViewModel implements ItemActionHandler {
    public final DataStore dataStore;
    public final CacheStore cacheStore;
    public final PrefStore prefStore;
    public final SyncStore syncStore;
    /**
     * Paginator over bookmarks. Its registration follows onActive and onInactive below.
     */
    public final Paginator<BookmarkItem> eventQueue;

    public BaseViewModelHolder() {
        dataStore = AppHelper.sharedInstance.getDataStore();
        cacheStore = AppHelper.sharedInstance.getCacheStore();
        prefStore = AppHelper.sharedInstance.getPrefStore();
        syncStore = AppHelper.sharedInstance.getSyncStore();
        // The cast needs AppHelper to return a DataStoreImpl. Any other DataStore implementation
        // throws ClassCastException here, before the paginator exists.
        eventQueue = new Paginator<>(((DataStoreImpl) dataStore).bookmarkSource);
        eventQueue.register();
    }

    @Override
    public ApiService getApiService() {
        // apiService is not assigned in this class. This getter returns whatever the superclass
        // holds.
        return apiService;
    }

    @Override
    public CacheStore getCacheStore() {
        return cacheStore;
    }

    @Override
    public PrefStore getPrefStore() {
        return prefStore;
    }

    @Override
    public void onActive() {
        eventQueue.register();
    }

    @Override
    public void onInactive() {
        eventQueue.unregister();
    }

    @Override
    public void followItem(String id) {
        // Each action method passes this holder together with its own arguments, so the shared
        // default receives the handler it runs for.
        ItemActionHandlerDefaults.followItem(this, id);
    }

    @Override
    public void unfollowItem(String id) {
        ItemActionHandlerDefaults.unfollowItem(this, id);
    }

    @Override
    public void likeItem(String id) {
        ItemActionHandlerDefaults.likeItem(this, id);
    }

    @Override
    public void shareItem(Context context, String id) {
        ItemActionHandlerDefaults.shareItem(this, context, id);
    }

    @Override
    public void openItem(Context context, String id) {
        ItemActionHandlerDefaults.openItem(this, context, id);
    }

    @Override
    public void unlikeItem(String id) {
        ItemActionHandlerDefaults.unlikeItem(this, id);
    }

    @Override
    public void saveItem(String id) {
        ItemActionHandlerDefaults.saveItem(this, id);
    }

    @Override
    public void unsaveItem(String id) {
        ItemActionHandlerDefaults.unsaveItem(this, id);
    }

    @Override
    public void hideItem(String id) {
        ItemActionHandlerDefaults.hideItem(this, id);
    }

    @Override
    public void unhideItem(String id) {
        ItemActionHandlerDefaults.unhideItem(this, id);
    }

    @Override
    public void reportItem(Context context, String id) {
        ItemActionHandlerDefaults.reportItem(this, context, id);
    }
}
