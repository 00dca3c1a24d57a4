package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** The Discover screen's search entry and its placeholder row. */
public final class FeedHelper {

    private FeedHelper() {
    }

    /** Opens the search screen (action open.SEARCH). */
    public static void openSearch(Context context) {
        PodcastIntents intents = new PodcastIntents(context.getPackageName());
        intents.startSafely(context, intents.createIntent("com.zallenia.intent.action.open.SEARCH"));
    }

    /** The placeholder the empty layout holds (its view), to show again while the feed is empty. */
    public static View showAsPlaceholder(ViewGroup emptyLayout) {
        View placeholder = emptyLayout.getChildAt(0);
        placeholder.setVisibility(View.VISIBLE);
        return placeholder;
    }
}
