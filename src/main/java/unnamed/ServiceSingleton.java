/*
 * Shared value provider that returns the settings from ConfigFlags.configProvider's flag values.
 */
package unnamed;

import java.util.List;

public final class ServiceSingleton implements ValueProvider {
  public static final ValueProvider INSTANCE = new ServiceSingleton();
  @Override public final Object get() {
    List states = FlagRegistry.flags;
    return ((ConfigFlagValues) ConfigFlags.configProvider.get()).getSettings();
  }
}
