package unnamed;

import java.util.List;

/**
 * Turns a stored entity (F) into its model (T), one at a time or a whole list
 * (EntityConverter, EntityMapper, the entries of ConverterRegistry).
 */
public interface Converter<T, F> {
    T convert(F entity);

    List<T> convertAll(List<F> entities);
}
