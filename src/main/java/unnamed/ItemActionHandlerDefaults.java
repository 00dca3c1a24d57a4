package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * The item actions' bodies for a list of bookmarked themes: saving is bookmarking the theme on the
 * server (and unsaving removes the bookmark), the outcome going to the view model's callback. The
 * server has no follow, like, hide, report, share or open for a theme, so those are logged.
 */
public final class ItemActionHandlerDefaults {
    private ItemActionHandlerDefaults() {
    }

    public static void saveItem(ItemActionHandler handler, String id) {
        new BookmarkRepository().addBookmark(id, callback(handler));
    }

    public static void unsaveItem(ItemActionHandler handler, String id) {
        new BookmarkRepository().removeBookmark(id, callback(handler));
    }

    public static void followItem(ItemActionHandler handler, String id) {
        unsupported(handler, "follow");
    }

    public static void unfollowItem(ItemActionHandler handler, String id) {
        unsupported(handler, "unfollow");
    }

    public static void likeItem(ItemActionHandler handler, String id) {
        unsupported(handler, "like");
    }

    public static void unlikeItem(ItemActionHandler handler, String id) {
        unsupported(handler, "unlike");
    }

    public static void hideItem(ItemActionHandler handler, String id) {
        unsupported(handler, "hide");
    }

    public static void unhideItem(ItemActionHandler handler, String id) {
        unsupported(handler, "unhide");
    }

    public static void shareItem(ItemActionHandler handler, Context context, String id) {
        unsupported(handler, "share");
    }

    public static void openItem(ItemActionHandler handler, Context context, String id) {
        unsupported(handler, "open");
    }

    public static void reportItem(ItemActionHandler handler, Context context, String id) {
        unsupported(handler, "report");
    }

    private static ResultCallback3 callback(ItemActionHandler handler) {
        return handler instanceof BaseViewModel ? ((BaseViewModel) handler).callback : null;
    }

    private static void unsupported(ItemActionHandler handler, String action) {
        Log.w("ItemActionHandler", handler.getClass().getSimpleName() + " does not offer " + action);
    }
}
