package unnamed;

/** Sibling of the copied measurement service client: the app metadata sent along with a service call. */
public class MeasurementMetadata {
    public final boolean includeSensitive;

    public MeasurementMetadata(boolean includeSensitive) {
        this.includeSensitive = includeSensitive;
    }
}
