package unnamed;

import android.os.LocaleList;

/**
 * Stands in for androidx.core's LocaleListPlatformWrapper: a list of locales held in the
 * platform's LocaleList (API 24+).
 */
public final class LocaleListApi24Impl implements l8 {
    public final LocaleList localeList;

    public LocaleListApi24Impl(LocaleList localeList) {
        this.localeList = localeList;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleListApi24Impl && localeList.equals(((LocaleListApi24Impl) other).localeList);
    }

    @Override
    public int hashCode() {
        return localeList.hashCode();
    }

    @Override
    public String toString() {
        return localeList.toString();
    }
}
