package unnamed;

/** Gives a value on demand (a provider of the copied Firebase component code). */
public interface FeatureProvider<T> {
    T get();
}
