/*
 * Wraps a store package and its product details to supply price, billing period and trial length
 * for display. Equality and hashing use the same three fields. compareTo orders offers ascending
 * by the same value getPriceMicros returns. Period text picks one unit in order: years, then
 * months, then weeks, then days.
 */
package unnamed;

import com.android.billingclient.api.SkuDetails;
import com.zallenia.R;
import com.revenuecat.purchases.Package;

import java.util.Objects;

/** Wrapper for a RevenueCat Package. */
public class SubscriptionOffer implements Comparable{
    public final String packageId;
    public final SkuDetails skuDetails;
    public final Package rcPackage;

    public SubscriptionOffer(Package rcPackage){
        this.rcPackage = rcPackage;
        this.packageId = rcPackage.getIdentifier();
        this.skuDetails = rcPackage.getProduct();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match, so a subclass instance is never equal to this class.
        if (o == null || SubscriptionOffer.class != o.getClass()) return false;
        SubscriptionOffer other = (SubscriptionOffer) o;

        return  this.rcPackage.equals(other.rcPackage) &&
                this.packageId.equals(other.packageId) &&
                this.skuDetails.equals(other.skuDetails);
    }

    @Override
    public int compareTo(Object o) {
        // The raw Comparable accepts any object, but anything not a SubscriptionOffer throws
        // ClassCastException.
        SubscriptionOffer other = (SubscriptionOffer) o;
        return Long.compare(this.skuDetails.a(), other.skuDetails.a());
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.rcPackage, this.packageId, this.skuDetails);
    }

    /** Returns the localized name of the subscription period. */
    public String getPeriodName(){
        Period period = Period.parse(skuDetails.d());
        int monthsInYear = period.years;
        String periodString = "";
        // Any nonzero year count wins and other parts of the period are ignored.
        if (monthsInYear > 0){
            periodString = ResourceUtils.getQuantityString(R.plurals.all_year, monthsInYear, monthsInYear); // year
        } else if (period.getTotalMonths() > 0){
            int monthsInModulus = (int) period.getTotalMonths();
            periodString =  ResourceUtils.getQuantityString(R.plurals.all_month, monthsInModulus, period.getTotalMonths()); // month
        } else {
            // A day count divisible by 7 is shown in weeks, so 14 days gives 2 weeks; a zero-day
            // period also lands here and gives 0 weeks.
            if (period.days % 7 == 0) {
                int weeksInModulus = period.days / 7;
                periodString =  ResourceUtils.getQuantityString(R.plurals.all_week, weeksInModulus, weeksInModulus); // week
            } else {
                // Otherwise the total day count picks the plural form and is shown.
                int daysInYear = (int) period.getTotalDays();
                periodString =  ResourceUtils.getQuantityString(R.plurals.all_day, daysInYear, period.getTotalDays()); // day
            }
        }
        return periodString;
    }

    public long getPriceMicros(){
        return skuDetails.a();
    }

    public double getPrice(){
        // Micros are millionths, so 4990000 becomes 4.99.
        return getPriceMicros() / 1000000.0;
    }

    public String getPriceWithPeriod(){
        String priceString = PriceFormatter.format(skuDetails.b(), getPrice());
        // The period name is lowercased and appended after a slash, giving text of the form
        // "price/month".
        return Analytics.builder(priceString + "/")
                    .append(this.getPeriodName().toLowerCase())
                    .toString();

    }

    public String getSkuId(){
        return skuDetails.d();
    }

    public int getFreeTrialDays(){
        // Reads the freeTrialPeriod entry and returns only the parsed period's days field.
        return Period.parse(skuDetails.b.optString("freeTrialPeriod")).days;
    }

    @Override
    public String toString() {
        return Analytics.builder("Product = {period = ")
                    .append(getPeriodName())
                    .append(", price = ")
                    .append(getPrice())
                    .append("}").toString();
    }
}
