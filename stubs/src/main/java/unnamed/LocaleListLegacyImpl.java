package unnamed;

import java.util.Arrays;
import java.util.Locale;

/**
 * Stands in for androidx.core's LocaleListCompatWrapper: a list of locales kept in an array, for
 * platforms before LocaleList (API 24).
 */
public final class LocaleListLegacyImpl implements l8 {
    public final Locale[] locales;

    public LocaleListLegacyImpl(Locale... locales) {
        this.locales = locales.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleListLegacyImpl && Arrays.equals(locales, ((LocaleListLegacyImpl) other).locales);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(locales);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("[");
        for (int i = 0; i < locales.length; i++) {
            if (i > 0) text.append(',');
            text.append(locales[i]);
        }
        return text.append(']').toString();
    }
}
