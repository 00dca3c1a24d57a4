// Stands in for the observer type that ObserverRegistry adds and removes.
package unnamed;

/** An observer of a registry. */
public interface RegistryObserver {
}
