package unnamed;

/**
 * Opens the app's screens by their intent actions: {@link PodcastIntents} under the names the
 * compilation and premium screens call (buildIntent, openSafely).
 */
public class Navigator extends PodcastIntents {
    public Navigator(String packageName) {
        super(packageName);
    }

    public android.content.Intent buildIntent(String action) {
        return createIntent(action);
    }

    public void openSafely(android.content.Context context, android.content.Intent intent) {
        startSafely(context, intent);
    }
}
