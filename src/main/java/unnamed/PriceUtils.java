package unnamed;

/** Prices of the offered plans: formatting and how much cheaper one plan is than another per day. */
public final class PriceUtils {

    public static String formatPrice(String currencyCode, double price) {
        return PriceFormatter.format(currencyCode, price);
    }

    /**
     * How much less the plan costs per day than the other one, as "40%"; null when it costs no
     * less (or either period is unknown).
     */
    public static String discountPercent(SubscriptionOffer plan, SubscriptionOffer other) {
        long planDays = Period.parse(plan.skuDetails.d()).getTotalDays();
        long otherDays = Period.parse(other.skuDetails.d()).getTotalDays();
        if (planDays <= 0 || otherDays <= 0 || other.getPriceMicros() <= 0) {
            return null;
        }
        double perDay = plan.getPriceMicros() / (double) planDays;
        double otherPerDay = other.getPriceMicros() / (double) otherDays;
        int percent = (int) Math.round((1 - perDay / otherPerDay) * 100);
        return percent > 0 ? percent + "%" : null;
    }

    /** The discount of the selected plan against the given one, as discountPercent. */
    public static String formatDiscount(SubscriptionOffer selected, SubscriptionOffer other) {
        return discountPercent(selected, other);
    }
}
