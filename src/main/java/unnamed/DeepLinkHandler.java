/*
 * Turns app links into Bundle extras and opens the screen that those extras name. parseUri reads
 * the last two path segments as a content type and a UUID, or a single segment as a screen name,
 * and then copies the query parameters in. isElisionUri tells whether a link's host belongs to
 * either app domain. openScreen takes a Bundle in the form parseUri builds and starts the matching
 * screen through NotificationHelper. The key and action strings that parseUri writes are the ones
 * openScreen looks for, so both sides must change together.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import java.util.Collection;
import java.util.List;
import java.util.UUID;

/**
 * Deep linking handler
 */
public class DeepLinkHandler implements DeepLinkResolver {

    /**
     * Get data from uri path and query parameters
     * @param uri uri path
     * @return parsed data
     */
    @Override
    public Bundle parseUri(Uri uri) {
        // A null uri yields null, the same result as a uri that produced no extras.
        if (uri == null) {
            return null;
        }

        Bundle bundle = new Bundle();

        List<String> pathSegments = uri.getPathSegments();

        if (pathSegments != null) {
            int segmentsCount = pathSegments.size();

            // Two or more segments are read as .../type/uuid, using only the last two; earlier
            // segments are ignored, so /share/podcasts/<uuid> and /podcasts/<uuid> give the same
            // result.
            if (segmentsCount >= 2) {
                try {
                    // UUID.fromString throws when the last segment is not a UUID. That jumps to
                    // the catch below, skips the type switch and leaves the Bundle without an id
                    // extra.
                    String uuidString = pathSegments.get(pathSegments.size() - 1);
                    UUID uuid = UUID.fromString(uuidString);

                    // The type match ignores case. For example,
                    // /Podcasts/123e4567-e89b-12d3-a456-426614174000 puts that UUID, in its
                    // toString form, under the PODCAST_ID key, while an unknown type such as
                    // /users/<uuid> adds nothing.
                    String type = pathSegments.get(pathSegments.size() - 2);

                    if (!AppUtils.isEmptyText(type)) {
                        switch (type.toLowerCase()) {
                            case "episodes":
                                String episodeUUID = uuid.toString();

                                if (!AppUtils.isEmptyText(episodeUUID)) {
                                    bundle.putString("app.intent.extra.EPISODE_ID", episodeUUID);
                                }

                                break;
                            case "podcasts":
                                String podcastUUID = uuid.toString();

                                if (!AppUtils.isEmptyText(podcastUUID)) {
                                    bundle.putString("app.intent.extra.PODCAST_ID", podcastUUID);
                                }

                                break;
                            case "compilations":
                                String compilationUUID = uuid.toString();

                                if (!AppUtils.isEmptyText(compilationUUID)) {
                                    bundle.putString("app.intent.extra.COMPILATION_ID", compilationUUID);
                                }

                                break;
                            case "series":
                                String seriesUUID = uuid.toString();

                                if (!AppUtils.isEmptyText(seriesUUID)) {
                                    bundle.putString("app.intent.extra.SERIES_ID", seriesUUID);
                                }

                                break;
                        }
                    }
                } catch (Exception e) {
                    // Path parsing failures are logged and not rethrown, so the query parameters
                    // below are still read.
                    Analytics.logError("getDataFromUri pathSegment: ", e);
                }
            } else {
                // Exactly one segment names a top-level screen; zero segments add nothing from the
                // path.
                if (pathSegments.size() == 1) {
                    String segment = pathSegments.get(0);

                    if (!AppUtils.isEmptyText(segment)) {
                        // Lower-casing lets /Feed and /feed both map to the FEED action; each
                        // segment maps to the action string that openScreen switches on.
                        switch (segment.toLowerCase()) {
                            case "feed":
                                bundle.putString("app.intent.extra.SCREEN", "com.zallenia.intent.action.open.FEED");
                                break;
                            case "library":
                                bundle.putString("app.intent.extra.SCREEN", "com.zallenia.intent.action.open.LIBRARY");
                                break;
                            case "queue":
                                bundle.putString("app.intent.extra.SCREEN", "com.zallenia.intent.action.open.QUEUE");
                                break;
                            case "downloads":
                                bundle.putString("app.intent.extra.SCREEN", "com.zallenia.intent.action.open.DOWNLOADS");
                                break;
                            case "bookmarks":
                                bundle.putString("app.intent.extra.SCREEN", "com.zallenia.intent.action.open.BOOKMARKS");
                                break;
                            case "liked":
                                bundle.putString("app.intent.extra.SCREEN", "com.zallenia.intent.action.open.LIKED");
                                break;
                            case "premium":
                                bundle.putString("app.intent.extra.SCREEN", "com.zallenia.intent.action.open.PREMIUM");
                                break;
                            case "premium_offer":
                                bundle.putString("app.intent.extra.SCREEN", "com.zallenia.intent.action.open.PREMIUM_OFFER");
                                break;
                            case "discover":
                                bundle.putString("app.intent.extra.SCREEN", "com.zallenia.intent.action.open.DISCOVER");
                                break;
                            case "search":
                                bundle.putString("app.intent.extra.SCREEN", "com.zallenia.intent.action.open.SEARCH");
                                break;
                            case "saved_series":
                                bundle.putString("app.intent.extra.SCREEN", "com.zallenia.intent.action.open.SAVED_SERIES");
                                break;
                            case "profile":
                                bundle.putString("app.intent.extra.SCREEN", "com.zallenia.intent.action.open.PROFILE");
                                break;
                            // An unknown single segment adds no SCREEN extra, so the Bundle can
                            // still come back null when there are no query parameters.
                            default:
                                break;
                        }
                    }
                }
            }
        }

        Collection<String> queryParameterNames = null;

        try {
            // getQueryParameterNames throws on a non-hierarchical uri. The failure is logged and
            // the names stay null, which the emptiness check below treats as no parameters.
            queryParameterNames = uri.getQueryParameterNames();
        } catch (Exception e) {
            Analytics.logError("getDataFromUri queryParameterName: ", e);
        }

        if (!AppUtils.isEmptyCollection(queryParameterNames)) {
            for (String queryParameterName : queryParameterNames) {
                try {
                    String queryParameterValue = uri.getQueryParameter(queryParameterName);
                    // Each query value is stored under its own parameter name after the path
                    // extras, so a parameter with the same name as a path key replaces that value.
                    // With repeated names, getQueryParameter returns the first value.
                    bundle.putString(queryParameterName, queryParameterValue);
                } catch (Exception e) {
                    String message = "getDataFromUri queryParameterName = " + queryParameterName + ": " + e;
                }
            }
        }

        // Callers never receive an empty Bundle: the result is either non-empty or null.
        if (!bundle.isEmpty()) {
            return bundle;
        }

        return null;
    }

    /**
     * Checks whether the uri points to one of the app's hosts.
     *
     * @param uri the uri
     * @return the boolean
     */
    @Override
    public boolean isElisionUri(Uri uri) {
        // The checks are ordered so that the host is only used once the uri and its host are known
        // to be non-null.
        return uri != null &&
                uri.getHost() != null &&
                (isAppHost(uri.getHost(), "podcast-app.example") ||
                        isAppHost(uri.getHost(), "podcast-app-short.example"));
    }

    private static boolean isAppHost(String host, String domain) {
        String lowerHost = host.toLowerCase();
        return lowerHost.equals(domain) || lowerHost.endsWith("." + domain);
    }

    /**
     * Open screen by Intent action.
     *
     * @param context       the context
     * @param bundle        the intent action data
     * @param withAnimation flag to specify with animation or not
     * @return screen opening status
     */
    public boolean openScreen(Context context, Bundle bundle, boolean withAnimation) {
        // Without a context nothing can be started, and without a bundle there is nothing to open,
        // so both cases return false.
        if (context == null || bundle == null) {
            return false;
        }

        // A SCREEN extra takes priority over any id extras in the same Bundle. When it is present,
        // the id keys are never consulted, even if the screen value is unknown.
        if (bundle.containsKey("app.intent.extra.SCREEN")) {
            String screen = bundle.getString("app.intent.extra.SCREEN");

            if (!AppUtils.isEmptyText(screen)) {
                // Most actions start an intent built from the same action string, while SEARCH,
                // PREMIUM_OFFER and DISCOVER go through their own NotificationHelper methods;
                // withAnimation is not used for any screen.
                switch (screen) {
                    case "com.zallenia.intent.action.open.FEED":
                        NotificationHelper.navigator.startSafely(context, NotificationHelper.navigator.createIntent("com.zallenia.intent.action.open.FEED"));
                        return true;
                    case "com.zallenia.intent.action.open.LIBRARY":
                        NotificationHelper.navigator.startSafely(context, NotificationHelper.navigator.createIntent("com.zallenia.intent.action.open.LIBRARY"));
                        return true;
                    case "com.zallenia.intent.action.open.QUEUE":
                        NotificationHelper.navigator.startSafely(context, NotificationHelper.navigator.createIntent("com.zallenia.intent.action.open.QUEUE"));
                        return true;
                    case "com.zallenia.intent.action.open.DOWNLOADS":
                        NotificationHelper.navigator.startSafely(context, NotificationHelper.navigator.createIntent("com.zallenia.intent.action.open.DOWNLOADS"));
                        return true;
                    case "com.zallenia.intent.action.open.BOOKMARKS":
                        NotificationHelper.navigator.startSafely(context, NotificationHelper.navigator.createIntent("com.zallenia.intent.action.open.BOOKMARKS"));
                        return true;
                    case "com.zallenia.intent.action.open.LIKED":
                        NotificationHelper.navigator.startSafely(context, NotificationHelper.navigator.createIntent("com.zallenia.intent.action.open.LIKED"));
                        return true;
                    case "com.zallenia.intent.action.open.SEARCH":
                        NotificationHelper.openSearch(context);
                        return true;
                    case "com.zallenia.intent.action.open.PREMIUM_OFFER":
                        NotificationHelper.openPremiumOffer(context);
                        return true;
                    case "com.zallenia.intent.action.open.PREMIUM":
                        NotificationHelper.navigator.startSafely(context, NotificationHelper.navigator.createIntent("com.zallenia.intent.action.open.PREMIUM"));
                        return true;
                    case "com.zallenia.intent.action.open.PROFILE":
                        NotificationHelper.navigator.startSafely(context, NotificationHelper.navigator.createIntent("com.zallenia.intent.action.open.PROFILE"));
                        return true;
                    case "com.zallenia.intent.action.open.DISCOVER":
                        NotificationHelper.openDiscover(context);
                        return true;
                    case "com.zallenia.intent.action.open.SAVED_SERIES":
                        NotificationHelper.navigator.startSafely(context, NotificationHelper.navigator.createIntent("com.zallenia.intent.action.open.SAVED_SERIES"));
                        return true;
                }
            }

            // An empty or unrecognized screen value opens nothing and reports false.
            return false;
        } else {
            // Id keys are tried in the order episode, podcast, compilation, series, and only the
            // first key present is used. If its value is empty, the method returns false without
            // trying the later keys.
            if (bundle.containsKey("app.intent.extra.EPISODE_ID")) {
                String episodeId = bundle.getString("app.intent.extra.EPISODE_ID");

                if (!AppUtils.isEmptyText(episodeId)) {
                    NotificationHelper.navigator.openEpisode(context, episodeId, withAnimation);
                    return true;
                }

                return false;
            } else if (bundle.containsKey("app.intent.extra.PODCAST_ID")) {
                String podcastId = bundle.getString("app.intent.extra.PODCAST_ID");

                if (!AppUtils.isEmptyText(podcastId)) {
                    NotificationHelper.navigator.openPodcast(context, podcastId, withAnimation);
                    return true;
                }

                return false;
            } else if (bundle.containsKey("app.intent.extra.COMPILATION_ID")) {
                String compilationId = bundle.getString("app.intent.extra.COMPILATION_ID");

                if (!AppUtils.isEmptyText(compilationId)) {
                    // Compilations and series have no dedicated navigator method, so the id and
                    // the animation flag travel as extras on an intent built for the matching
                    // action.
                    NotificationHelper.navigator.startSafely(context, NotificationHelper.navigator.createIntent("com.zallenia.intent.action.open.COMPILATION")
                            .putExtra("app.intent.extra.WITH_ANIMATION", withAnimation)
                            .putExtra("app.intent.extra.COMPILATION_ID", compilationId));
                    return true;
                }

                return false;
            } else if (bundle.containsKey("app.intent.extra.SERIES_ID")) {
                String seriesId = bundle.getString("app.intent.extra.SERIES_ID");

                if (!AppUtils.isEmptyText(seriesId)) {
                    NotificationHelper.navigator.startSafely(context, NotificationHelper.navigator.createIntent("com.zallenia.intent.action.open.SERIES")
                            .putExtra("app.intent.extra.WITH_ANIMATION", withAnimation)
                            .putExtra("app.intent.extra.SERIES_ID", seriesId));
                    return true;
                }
            }
        }

        // Reached when the series id is empty or the Bundle holds none of the keys above.
        return false;
    }
}
