package unnamed;

/** An analytics event property (value and whether it is required), under the categories step's name. */
public class EventPropertyValue extends AnalyticsChoice {
    public EventPropertyValue(Object value, boolean required) {
        super(value, required);
    }
}
