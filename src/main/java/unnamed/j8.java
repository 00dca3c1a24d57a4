/*
 * Wraps a set of locales behind an l8 delegate chosen by API level: a platform LocaleList on API
 * 24 and up, otherwise the legacy implementation holding the array. equals, hashCode and toString
 * all defer to the delegate.
 */
package unnamed;

import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

/**
 * Compat wrapper for {@link android.os.LocaleList}.
 */
public final class j8 {
    public static final int a;

    static {
        a = 0;
        a();
    }

    public l8 b;

    public j8(l8 b) {
        this.b = b;
    }

    /**
     * Creates an instance holding the given locales.
     */
    public static j8 a(Locale... list) {
        // On API 24 and up the varargs array becomes a platform LocaleList; older versions pass
        // the array straight to the legacy wrapper.
        if (Build.VERSION.SDK_INT >= 24) {
            LocaleList localeList = new LocaleList(list);
            return new j8(new LocaleListApi24Impl(localeList));
        }
        return new j8(new LocaleListLegacyImpl(list));
    }

    @Override
    public boolean equals(Object other) {
        // Equality depends only on the delegates; any non-j8 object, including null, is unequal.
        return other instanceof j8 && b.equals(((j8) other).b);
    }

    @Override
    public int hashCode() {
        return b.hashCode();
    }

    @Override
    public String toString() {
        return b.toString();
    }
}
