/*
 * Shared value provider that returns the value from ConfigFlags.configProvider's flag values,
 * narrowed with an int cast before boxing.
 */
package unnamed;

import java.util.List;

public final class CounterSingleton implements ValueProvider {
  public static final ValueProvider INSTANCE = new CounterSingleton();
  @Override public final Object get() {
    List states = FlagRegistry.flags;
    return (int) ((ConfigFlagValues) ConfigFlags.configProvider.get()).getValue();
  }
}
