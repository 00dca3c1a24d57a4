package unnamed;

/** An analytics event property (value and whether it is required), under the series link step's name. */
public class PropertyValue extends AnalyticsChoice {
    public PropertyValue(Object value, boolean required) {
        super(value, required);
    }
}
