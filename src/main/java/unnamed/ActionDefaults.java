/*
 * Turns feed actions into either an in-app navigation request or an Android intent. The open
 * methods share one path: they cast the host to ViewModelBase and set its navigation value to a
 * NavigationTarget made of a type word and an id. The link methods skip empty text, build a VIEW
 * or SEND intent, and start it through one helper. That helper adds NEW_TASK outside an activity
 * and swallows a missing handler.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * What the feed's actions do: in-app screens are asked for through the view model's navigation
 * event; links open in the browser or the share sheet.
 */
public final class ActionDefaults {
    private ActionDefaults() {}

    /**
     * The host must be a ViewModelBase or the cast throws ClassCastException. Each open method
     * differs only in its type word: openEpisode(host, "e1") sets NavigationTarget("episode",
     * "e1").
     */
    private static void navigate(PersonalPodcastActions host, String type, String id) {
        ((ViewModelBase) host).navigation.setValue(new NavigationTarget(type, id));
    }

    public static void openPodcast(PersonalPodcastActions host, String podcastId) {
        navigate(host, "podcast", podcastId);
    }

    public static void openEpisode(PersonalPodcastActions host, String episodeId) {
        navigate(host, "episode", episodeId);
    }

    public static void openCategory(PersonalPodcastActions host, String categoryId) {
        navigate(host, "category", categoryId);
    }

    public static void openSearch(PersonalPodcastActions host, String query) {
        navigate(host, "search", query);
    }

    public static void openPlayer(PersonalPodcastActions host, String episodeId) {
        navigate(host, "player", episodeId);
    }

    public static void openProfile(PersonalPodcastActions host, String userId) {
        navigate(host, "profile", userId);
    }

    public static void openSettings(PersonalPodcastActions host, String section) {
        navigate(host, "settings", section);
    }

    public static void openFeedback(PersonalPodcastActions host, String subject) {
        navigate(host, "feedback", subject);
    }

    /** Opens the link in the browser; an empty link does nothing. */
    public static void openLink(PersonalPodcastActions host, Context context, String link) {
        openExternal(host, context, link);
    }

    /**
     * Nothing happens for empty text. Otherwise the link goes out as plain text in a SEND intent.
     */
    public static void shareLink(PersonalPodcastActions host, Context context, String link) {
        if (!AppUtils.isEmptyText(link)) {
            Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link);
            // The chooser lets the listener pick the receiving app each time. Its null title
            // leaves the system's own heading.
            start(context, Intent.createChooser(intent, null));
        }
    }

    /**
     * The url is parsed without checks. A url that no installed app handles ends in the caught
     * ActivityNotFoundException, so nothing opens.
     */
    public static void openExternal(PersonalPodcastActions host, Context context, String url) {
        if (!AppUtils.isEmptyText(url)) {
            start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    private static void start(Context context, Intent intent) {
        // Starting an activity from a non-activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK. An activity context starts it in its own task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // no app can open it: nothing happens
        }
    }
}
