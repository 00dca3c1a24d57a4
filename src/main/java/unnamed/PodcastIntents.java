/*
 * Builds Intents restricted to one package for opening the episode, episode-list and podcast
 * screens, then starts them. Launch failures become short Toasts instead of exceptions.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public class PodcastIntents {

    public final String packageName;

    public PodcastIntents(String packageName) {
        this.packageName = packageName;
    }

    public final Intent createIntent(String action) {
        // setPackage limits resolution to packageName; if no activity there handles the action,
        // startActivity throws ActivityNotFoundException.
        return new Intent(action).setPackage(packageName);
    }

    /**
     * ActivityNotFoundException is caught before the general Exception because it is a subclass.
     * Nothing is rethrown, so callers cannot tell whether the screen opened.
     */
    public final void startSafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            Toast.makeText(context, "Currently unavailable", Toast.LENGTH_SHORT).show();
        } catch (Exception exception2) {
            Toast.makeText(context, "Something went wrong \u00af\\_(\u30c4)_/\u00af", Toast.LENGTH_SHORT).show();
        }
    }

    public void openEpisode(Context context, String episodeId, boolean withAnimation) {
        Intent intent = createIntent("com.zallenia.intent.action.open.EPISODE")
                .putExtra("app.intent.extra.WITH_ANIMATION", withAnimation)
                .putExtra("app.intent.extra.EPISODE_ID", episodeId);

        startSafely(context, intent);
    }

    /**
     * key is a caller-chosen extra name, so the same action can carry different identifiers;
     * optionalTitle may be null.
     */
    public final void openEpisodes(Context context, int belongType, String key, String value, String optionalTitle) {
        Intent intent = createIntent("com.zallenia.intent.action.open.EPISODES")
                .putExtra("app.intent.extra.BELONG_TYPE", belongType)
                .putExtra(key, value)
                .putExtra("app.intent.extra.TITLE", optionalTitle);

        startSafely(context, intent);
    }

    public void openPodcast(Context context, String podcastId, boolean withAnimation) {
        Intent intent = createIntent("com.zallenia.intent.action.open.PODCAST")
                .putExtra("app.intent.extra.WITH_ANIMATION", withAnimation)
                .putExtra("app.intent.extra.PODCAST_ID", podcastId);

        startSafely(context, intent);
    }
}
