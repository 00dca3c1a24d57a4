package unnamed;

/** One analytics event property: its value and whether it is sent to every tracker. */
public class AnalyticsChoice {
    public final Object value;
    public final boolean required;

    public AnalyticsChoice(Object value, boolean required) {
        this.value = value;
        this.required = required;
    }
}
