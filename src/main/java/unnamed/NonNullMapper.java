/*
 * Function that passes each Item through unchanged. It throws NullPointerException first if its
 * mapper is null, and ClassCastException for non-Item input.
 */
package unnamed;

import java.util.Objects;

public final class NonNullMapper implements Function {
  public final Mapper mapper;
  
  public NonNullMapper(Mapper mapper) {
    this.mapper = mapper;
  }
  
  @Override
  public final Object apply(Object value) {
    Mapper mapper = this.mapper;
    Item item = (Item)value;
    Objects.requireNonNull(mapper);
    return item;
  }
}
