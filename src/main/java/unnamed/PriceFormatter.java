package unnamed;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

/** Formats a price in a currency (ISO 4217 code) as the store shows it, e.g. USD 4.99 as "$4.99". */
public final class PriceFormatter {

    public static String format(String currencyCode, double price) {
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
        try {
            format.setCurrency(Currency.getInstance(currencyCode));
        } catch (RuntimeException e) {
            // an unknown code keeps the locale's currency
        }
        return format.format(price);
    }
}
