package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The list forms of the converters: each element through the converter's convert, in order. */
public final class ConverterUtils {
    private ConverterUtils() {
    }

    /** A null list converts to an empty one. */
    public static <T, F> List<T> convertAll(Converter<T, F> converter, List<F> entities) {
        List<T> models = new ArrayList<>();
        if (entities != null) {
            for (F entity : entities) {
                models.add(converter.convert(entity));
            }
        }
        return models;
    }

    public static <T, F> List<T> convertList(Converter<T, F> converter, List<F> entities) {
        return convertAll(converter, entities);
    }
}
