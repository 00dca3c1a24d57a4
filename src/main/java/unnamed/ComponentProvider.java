/*
 * Declares lookup of components by interface type, singly or as sets, directly or through
 * providers.
 */
package unnamed;

import java.util.Set;

public interface ComponentProvider {
  <T> T get(Class<T> anInterface);

  <T> Set<T> getAll(Class<T> anInterface);

  <T> Provider<T> getProvider(Class<T> anInterface);

  <T> Provider<Set<T>> getAllProvider(Class<T> anInterface);
}
