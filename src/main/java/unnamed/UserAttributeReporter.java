/*
 * Observer that turns each UserState change into a map of user attributes and pushes it, renamed
 * per tracker, to every tracker in the AnalyticsManager. Each tracker's name mappings are loaded
 * once into its TrackerConfig cache and reused on later changes. A single shared instance is
 * created in the static initializer.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.zallenia.ElisionApplication;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Objects;

public final class UserAttributeReporter implements Observer {
    public static final UserAttributeReporter INSTANCE;

    @Override
    public final void onChanged(Object data) {
        UserState userState = (UserState) data;
        int zero = ElisionApplication.ZERO;
        AnalyticsManager trackerRegistry = (AnalyticsManager) AnalyticsTracker.getInstance();
        HashMap<String, Object> trackedData = new HashMap<>();
        // A null state leaves trackedData empty, yet every tracker still receives a holder, which
        // then carries an empty map.
        if (userState != null) {
            trackedData.put("is_authorized", userState.isAuthorized);
            trackedData.put("auth_type", userState.authType);
            trackedData.put("entitlements", userState.entitlements);
            trackedData.put("sub_date", userState.subDate);
            trackedData.put("sub_cancel_date", userState.subCancelDate);
            trackedData.put("podcasts_sub_count", userState.podcastsSubCount);
            trackedData.put("queue_size", userState.queueSize);
            trackedData.put("bookmarks_count", userState.bookmarksCount);
            trackedData.put("cached_episodes_count", userState.cachedEpisodesCount);
            // The user_identifier value prefers the state's own identifier and falls back to the
            // anonymous user's id; when neither exists, null is stored.
            String anonymousId = null;
            AnonymousUser anonymousUser = ((SessionManager) AppHelper.sharedInstance.getUserRepository().cache).getAnonymousUser();
            if (anonymousUser != null) {
                anonymousId = anonymousUser.id;
            }
            String userIdentifier = userState.userIdentifier;
            if (userIdentifier != null) {
                anonymousId = userIdentifier;
            }
            trackedData.put("user_identifier", anonymousId);
            trackedData.put("rc_origin_user_id", userState.rcOriginUserId);
            trackedData.put("premium_product", userState.premiumProduct);
        }
        for (AnalyticsTracker analyticsTracker : trackerRegistry.trackers) {
            TrackerConfig trackerConfig = analyticsTracker.config;
            // Mappings are fetched only on a tracker's first change. An invalid key or a provider
            // exception caches an empty map, and that empty cache is then reused, so the tracker's
            // keys pass through unchanged.
            if (trackerConfig.cache == null) {
                MappingSource mappingSource = trackerConfig.source;
                Map<String, ParamMapping> mappings = Collections.emptyMap();
                if (AnalyticsEventParser.isValidEventName(mappingSource.key)) {
                    try {
                        mappings = mappingSource.provider.getMappings(mappingSource.key);
                    } catch (Exception e) {
                        // fall back to no mappings
                    }
                }
                trackerConfig.cache = new CachedMappings(mappings);
            }
            CachedMappings cachedMapping = trackerConfig.cache;
            Objects.requireNonNull(cachedMapping);
            HashMap mappedData = new HashMap();
            if (!AnalyticsEventParser.isEmptyMap(trackedData)) {
                for (Entry entry : trackedData.entrySet()) {
                    MappedParam mappedAnalyticsParam = null;
                    // Each attribute key is matched against the cached mapping keys, and a match
                    // stores the value under the mapping's name: for example, queue_size mapped to
                    // qsize yields qsize=5. Keys with no match pass through as they are.
                    Iterator it = cachedMapping.mappings.entrySet().iterator();
                    while (it.hasNext()) {
                        Entry entry2 = (Entry) it.next();
                        if (((String) entry.getKey()).equals(entry2.getKey())) {
                            mappedAnalyticsParam = new MappedParam(((ParamMapping) entry2.getValue()).name, entry.getValue());
                        }
                    }
                    if (mappedAnalyticsParam != null) {
                        mappedData.put(mappedAnalyticsParam.name, mappedAnalyticsParam.value);
                    } else {
                        mappedData.put(entry.getKey(), entry.getValue());
                    }
                }
            }
            // A fresh map is built for each tracker, so one tracker's renaming never affects
            // another's.
            analyticsTracker.setUserProperties(new BundleHolder(mappedData));
        }
    }

    static {
        UserAttributeReporter userAttributeReporter = new UserAttributeReporter();
        INSTANCE = userAttributeReporter;
    }
}
