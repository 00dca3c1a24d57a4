package unnamed;

import java.util.Map;

/**
 * An analytics event under construction: the premium, discover, player and bookmark screens'
 * name for {@link AnalyticsEventBuilder}, which does the work. {@link #params} and
 * {@link #properties} are the one property map of the event.
 */
public final class AnalyticsEvent {

    public final AnalyticsEventBuilder builder;
    public final Map<String, AnalyticsChoice> properties;
    public final Map<String, AnalyticsChoice> params;

    public AnalyticsEvent(String eventName) {
        builder = new AnalyticsEventBuilder(eventName);
        properties = builder.properties;
        params = builder.properties;
    }

    public AnalyticsEvent putFrom(String from) {
        builder.putFrom(from);
        return this;
    }

    /** The screen the event comes from, as the "from" property. */
    public AnalyticsEvent setSource(String from) {
        return putFrom(from);
    }

    public AnalyticsEvent putFromSegments(String... segments) {
        builder.putFromSegments(segments);
        return this;
    }

    public AnalyticsEvent putPodcastInfo(PodcastModel2 podcast) {
        builder.putPodcastInfo(podcast);
        return this;
    }

    public void send() {
        builder.send();
    }
}
