package unnamed;

/** An analytics event parameter: an AnalyticsChoice under the name the event callers use. */
public class EventParam extends AnalyticsChoice {
    public EventParam(Object value, boolean required) {
        super(value, required);
    }
}
