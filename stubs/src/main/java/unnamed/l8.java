package unnamed;

/**
 * Stands in for androidx.core's package-private LocaleListInterface, as j8 (a copy of
 * LocaleListCompat) uses it: equality, hash and text of a list of locales.
 */
public interface l8 {
}
