/*
 * Collects analytics properties into a map and sends them as one event through AnalyticsTracker.
 * Each property is an AnalyticsChoice holding a value and a required flag. The put methods copy
 * fields from series, episode or podcast objects and return this for chaining; a null source
 * object stores null values. send() converts the map with buildProperties(), which throws on a
 * required property left null, and logs that failure instead of tracking.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class AnalyticsEventBuilder {

    public final String eventName;
    /**
     * Keyed by property name, so a later put with the same key replaces the earlier entry and its
     * required flag; putPodcast then putEpisode leaves podcast_id optional.
     */
    public final Map<String, AnalyticsChoice> properties;
    /** The same map as properties, under the name most callers use. */
    public final Map<String, AnalyticsChoice> params;

    /**
     * A null seriesModel stores three required nulls, so a later send() fails in buildProperties
     * and the event is not tracked.
     */
    public AnalyticsEventBuilder putSeries(ChangeResult seriesModel) {
        Map<String, AnalyticsChoice> p;

        p = properties;
        Analytics.putStringProperty(seriesModel != null ? seriesModel.id : null, true, p, "series_id");

        p = properties;
        Analytics.putStringProperty(seriesModel != null ? seriesModel.title : null, true, p, "series_title");

        p = properties;
        Analytics.putBooleanProperty(seriesModel != null ? Boolean.valueOf(seriesModel.premium) : null, true, p, "is_premium");

        return this;
    }

    public AnalyticsEventBuilder putPodcast(Episode2 episode) {
        Analytics.putStringProperty(episode != null ? episode.podcastId : null, true, properties, "podcast_id");
        Analytics.putStringProperty(episode != null ? episode.podcastTitle : null, false, properties, "podcast_title");
        return this;
    }

    public AnalyticsEventBuilder putPodcastInfo(PodcastModel2 podcast) {
        Analytics.putStringProperty(podcast != null ? podcast.id : null, true, properties, "podcast_id");
        Analytics.putStringProperty(podcast != null ? podcast.title : null, false, properties, "podcast_title");
        return this;
    }

    /**
     * Joins segments with underscores, e.g. ("home", "feed") gives "home_feed". No segments, or
     * any null or empty segment, records "undefined" rather than a partial path.
     */
    public AnalyticsEventBuilder putFromSegments(String... segments) {
        if (segments.length == 0) {
            putFrom("undefined");
            return this;
        }
        StringBuilder from = new StringBuilder();
        for (int i = 0; i < segments.length; i++) {
            String segment = segments[i];
            if (segment == null || segment.length() == 0) {
                putFrom("undefined");
                return this;
            }
            from.append(segment);
            if (i != segments.length - 1) {
                from.append("_");
            }
        }
        putFrom(from.toString());
        return this;
    }

    public AnalyticsEventBuilder putFrom(String from) {
        // Null or empty input becomes "undefined", so the required "from" entry can never fail the
        // null check.
        Analytics.putStringProperty((from == null || from.length() == 0) ? "undefined" : from, true, properties, "from");
        return this;
    }

    /**
     * Only episode_id is required here; the titles and podcast_id may stay null without blocking
     * send().
     */
    public AnalyticsEventBuilder putEpisode(Episode2 episode) {
        Analytics.putStringProperty(episode != null ? episode.episodeId : null, true, properties, "episode_id");
        Analytics.putStringProperty(episode != null ? episode.title : null, false, properties, "episode_title");

        Analytics.putStringProperty(episode != null ? episode.podcastId : null, false, properties, "podcast_id");

        Analytics.putStringProperty(
                episode != null ? episode.podcastTitle : null,
                false,
                properties,
                "podcast_title");
        return this;
    }

    /**
     * The exception message is the offending key; with several missing keys, which one is reported
     * depends on HashMap iteration order.
     */
    public final Map<String, Object> buildProperties() throws Exception {
        Map<String, Object> ret = new HashMap<>();
        for (Map.Entry<String, AnalyticsChoice> entry : properties.entrySet()) {
            AnalyticsChoice value = entry.getValue();
            // A required property must have a value.
            if (value.required && value.value == null) {
                throw new Exception(entry.getKey());
            }
            ret.put(entry.getKey(), value.value);
        }
        return ret;
    }

    public void send() {
        // With no properties the event is tracked bare and buildProperties is skipped.
        if (properties.size() == 0) {
            AnalyticsTracker.getInstance().track(new AnalyticEvent2(eventName));
        } else {
            try {
                // This local shadows the field; inside the catch block, properties refers to the
                // field again.
                Map<String, Object> properties = buildProperties();
                AnalyticsTracker.getInstance().track(new AnalyticEvent2(eventName, properties));
            } catch (Exception exception) {
                // A missing required property drops the whole event; only the error is logged.
                Analytics.logError("sendEventWithProperties: ", exception);
                String.valueOf(properties);
            }
        }
    }

    public AnalyticsEventBuilder(String eventName) {
        properties = new HashMap<>();
        params = properties;
        this.eventName = eventName;
    }

    public AnalyticsEventBuilder putProperty(String name, String value) {
        // Null becomes "none" and the entry is marked required, so entries added here never fail
        // buildProperties.
        properties.put(name, new AnalyticsChoice(value == null ? "none" : value, true));
        return this;
    }
}
