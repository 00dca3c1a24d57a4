package unnamed;

import java.util.List;

public final class ContentSupplier implements Supplier {

  public static final Supplier INSTANCE = new ContentSupplier();

  @Override
  public final Object get() {
    // Touches the flag registry so that it is initialized first.
    List<?> flags = FlagRegistry.FLAGS;
    // Casts the provider's value, so any other type throws ClassCastException.
    return ((ConfigValue) ConfigValueProvider.INSTANCE.get()).getContent();
  }

}
