package unnamed;

import java.util.List;

/** Supplies a configuration value as an int. */
public final class ConfigValueSupplier implements Supplier {

  public static final Supplier INSTANCE = new ConfigValueSupplier();

  @Override
  public final Object get() {
    List flags = FlagRegistry.flags;
    // The long value is narrowed to int, so values outside the int range wrap.
    return (int) ((ConfigValue) ServiceLocator.provider.get()).getLongValue();
  }
}
