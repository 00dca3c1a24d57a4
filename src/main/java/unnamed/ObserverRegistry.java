/*
 * Contract for a registry that RegistryObserver instances can be added to and removed from.
 */
package unnamed;

public interface ObserverRegistry {

  void addObserver(RegistryObserver observer);

  void removeObserver(RegistryObserver observer);
}
