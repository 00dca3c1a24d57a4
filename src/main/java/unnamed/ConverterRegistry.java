/*
 * Groups converter entries under string keys and answers which target types can be produced from a
 * given source type. Keys are remembered in the order they were first requested, and
 * findConverters walks them in that order. Both methods synchronize on the registry, so key
 * registration and lookups do not interleave.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConverterRegistry {
    public static class ConverterEntry<T, R> {
        public final Converter<T, R> converter;
        public final Class<R> toType;
        public final Class<T> fromType;

        public ConverterEntry(Class<T> fromType, Class<R> toType, Converter<T, R> converter) {
            this.fromType = fromType;
            this.toType = toType;
            this.converter = converter;
        }

        /**
         * True when from is the entry's source type or a subtype of it, and the entry's target
         * type is other or a subtype of it; for example, an entry Number to Integer supports
         * (Integer, Number) but not (Object, Number).
         */
        public boolean supports(Class<?> from, Class<?> other) {
            return this.fromType.isAssignableFrom(from) && other.isAssignableFrom(this.toType);
        }
    }

    public final Map<String, List<ConverterEntry<?, ?>>> entriesByKey = new HashMap<>();
    /**
     * Holds each key once, in first-seen order, so scans run in a stable order.
     */
    public final List<String> keys = new ArrayList<>();

    public ConverterRegistry() {
    }

    public final synchronized List<ConverterEntry<?, ?>> getOrCreateEntries(String key) {
        // contains is a linear scan, so each registration costs time proportional to the number of
        // keys.
        if (!this.keys.contains(key)) {
            this.keys.add(key);
        }

        List<ConverterEntry<?, ?>> entries = this.entriesByKey.get(key);
        // The first request for a key creates and stores an empty list, so callers always get a
        // non-null list they can add to.
        if (entries == null) {
            entries = new ArrayList<>();
            this.entriesByKey.put(key, entries);
        }

        return entries;
    }

    /**
     * Returns each matching target type once, ordered by key and then by entry within a key; an
     * empty list means no entry matches.
     */
    public synchronized <T, R> List<Class<R>> findConverters(Class<T> fromClass, Class<R> toClass) {
        List<Class<R>> output = new ArrayList<>();
        for (String key : this.keys) {
            List<ConverterEntry<?, ?>> entries = this.entriesByKey.get(key);
            if (entries == null) {
                continue;
            }

            for (ConverterEntry<?, ?> entry : entries) {
                if (entry.supports(fromClass, toClass)) {
                    Class<R> converterType = (Class<R>) entry.toType;
                    if (!output.contains(converterType)) {
                        output.add(converterType);
                    }
                }
            }
        }

        return output;
    }
}
