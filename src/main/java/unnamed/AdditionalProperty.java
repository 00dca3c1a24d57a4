package unnamed;

/** A property an analytics config adds to an event (AdditionalPropertyEntity). */
public abstract class AdditionalProperty {
}
