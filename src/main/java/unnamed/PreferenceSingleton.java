/*
 * Shared value provider that returns the store held by the PreferenceStore from
 * AppPreferences.provider.
 */
package unnamed;

import java.util.List;

public final class PreferenceSingleton implements ValueProvider {
  public static final ValueProvider INSTANCE = new PreferenceSingleton();
  @Override public final Object get() {
    List states = FlagRegistry.flags;
    return ((PreferenceStore) AppPreferences.provider.get()).getStore();
  }
}
