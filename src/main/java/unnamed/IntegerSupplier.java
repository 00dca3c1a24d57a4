package unnamed;

import java.util.List;

public final class IntegerSupplier implements Supplier {

  public static final Supplier INSTANCE = new IntegerSupplier();

  @Override
  public final Object get() {
    // Touches the flag registry so that it is initialized first.
    List<?> flags = FlagRegistry.FLAGS;
    // The narrowing cast keeps the low 32 bits: 4294967297L becomes 1.
    return (int) ((LongConfigValue) LongConfigProvider.INSTANCE.get()).getLongValue();
  }

}
