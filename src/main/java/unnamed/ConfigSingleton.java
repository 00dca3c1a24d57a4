/*
 * Shared value provider that returns the count from the counter flag values supplied by
 * CounterFlags.configProvider.
 */
package unnamed;

import java.util.List;

public final class ConfigSingleton implements ValueProvider {
  public static final ValueProvider INSTANCE = new ConfigSingleton();
  @Override public final Object get() {
    List states = FlagRegistry.flags;
    return ((CounterFlagValues) CounterFlags.configProvider.get()).getCount();
  }
}
